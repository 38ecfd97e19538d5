/*
 * Draws one attendance record as a row: an icon, then a column of date, optional scope and status
 * text. The single present flag sets both the icon tint and the status colour, so the two always
 * match.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendanceRowDto
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Groups
import org.veldador.echurch.feature.home.HomeComposables.AccentGreen
import org.veldador.echurch.feature.home.HomeComposables.AccentPink

@Composable
internal fun AttendanceRowItem(row: AttendanceRowDto) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // The icon is decorative, with no content description. It is green when present and pink
        // when absent.
        Icon(
            imageVector = Icons.Filled.Groups,
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = if (row.present) AccentGreen else AccentPink,
        )
        Spacer(Modifier.width(12.dp))
        // weight(1f) gives the text column all width left after the 20dp icon and 12dp spacer.
        Column(modifier = Modifier.weight(1f)) {
            // Prefers dateLabel, then the raw date, and shows the literal "Service" when both are
            // null.
            Text(
                row.dateLabel ?: row.date ?: "Service",
                color = MaterialTheme.colorScheme.onSurface,
                style = MaterialTheme.typography.bodyMedium,
            )
            // The scope line is left out entirely when scopeLabel is null, so the row shrinks to
            // two text lines.
            row.scopeLabel?.let {
                Text(
                    it,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The status text repeats the presence colour, in bold, so absence reads without the
            // icon.
            Text(
                row.statusLabel,
                color = if (row.present) AccentGreen else AccentPink,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
