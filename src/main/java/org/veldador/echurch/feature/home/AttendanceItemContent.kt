/*
 * Lays out one attendance record as a single row: a check icon, the session date taking the spare
 * width, and a bold status label. The icon and label share the caller's tint, so one colour marks
 * the whole record.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.MyAttendanceDto
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AttendanceItemContent(tint: Color, a: MyAttendanceDto) {
    var modifier = Modifier.fillMaxWidth()
    Row(modifier, verticalAlignment = Alignment.CenterVertically) {
        // contentDescription is null, so screen readers skip the icon and read only the text
        // beside it.
        Icon(
            Icons.Default.Check,
            contentDescription = null,
            Modifier.size(20.dp),
            tint = tint
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) stretches the date over the free space, which pushes the status label to the
        // right edge; a null date shows Service.
        Text(
            a.sessionDate ?: "Service",
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            style = MaterialTheme.typography.bodyMedium,
        )
        // A server label takes priority; otherwise isPresent picks the text, so a record with no
        // label and isPresent false reads Absent.
        Text(
            a.statusLabel ?: (if (a.isPresent) "Present" else "Absent"),
            color = tint,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
