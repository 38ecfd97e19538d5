/*
 * Draws one class card as a row with a leading group icon, a text column and, in seat mode, a
 * trailing seat icon. The column always shows the class name and a member-count line. Above the
 * count it shows either both seat lines or an optional "Led by" line, depending on showSeats. The
 * same flag also adds the trailing icon, so both choices switch together.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EventSeat
import androidx.compose.material.icons.filled.Group
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BibleClassDto

/** Class card: icon, name, seat lines or leader, member count, and a trailing icon when seats are shown. */
class ClassHeaderContent(val showSeats: Boolean, val dto: BibleClassDto) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = Icons.Filled.Group, contentDescription = null, modifier = Modifier.size(22.dp), tint = MaterialTheme.colorScheme.primary)
            Spacer(Modifier.width(12.dp))
            // Weight 1f lets the text column take all width left after the leading icon and
            // spacer, which pushes the optional seat icon to the row's end.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text(text = dto.name, style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.SemiBold)
                // In seat mode both SeatLine calls run whatever the leader and assistant values
                // are, including null.
                if (showSeats) {
                    SeatLine("Leader", dto.leader)
                    SeatLine("Assistant", dto.assistant)
                } else if (dto.leader.takeUnless { it.isNullOrBlank() } != null) {
                    Text(text = "Led by ${dto.leader}", color = MaterialTheme.colorScheme.secondary, style = MaterialTheme.typography.bodySmall)
                }
                Spacer(Modifier.height(2.dp))
                val count = buildString {
                    // The plural suffix is dropped only for exactly one: 1 gives "1 member", while
                    // 0 or 3 give "0 members" or "3 members".
                    append("${dto.memberCount} member${if (dto.memberCount == 1) "" else "s"}")
                    // The lead marker goes on the same line after the count, for example "3
                    // members · you lead this".
                    if (dto.iLead) append(" · you lead this")
                }
                Text(text = count, color = MaterialTheme.colorScheme.primary, style = MaterialTheme.typography.labelSmall)
            }
            // Tied to the same flag as the seat lines, so the trailing icon appears only in seat
            // mode.
            if (showSeats) {
                Icon(imageVector = Icons.Filled.EventSeat, contentDescription = null, tint = MaterialTheme.colorScheme.secondary)
            }
        }
    }
}
