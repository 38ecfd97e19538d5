package org.veldador.echurch.feature.bibleclasses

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
import b5.ResourceIcons
import c5.SeatIcons
import org.veldador.echurch.core.network.BibleClassDto
import s0.ColorsLocal
import s0.Icon
import s0.Text
import s0.ThemeLocalKeys
import v1.FontWeightLevel

/** Class card: icon, name, seat lines or leader, member count, and a trailing icon when seats are shown. */
class ClassHeaderContent(val showSeats: Boolean, val dto: BibleClassDto) {
    @Composable
    operator fun invoke() {
        Row(modifier = Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(imageVector = ResourceIcons.group(), contentDescription = null, modifier = Modifier.size(22.dp), tint = ColorsLocal.current.primary)
            Spacer(Modifier.width(12.dp))
            // Weight 1 lets the text column take the spare width, so the trailing seat icon stays
            // at the far end of the row.
            Column(modifier = Modifier.weight(1f), horizontalAlignment = Alignment.Start) {
                Text(text = dto.name, style = ThemeLocalKeys.current.title, fontWeight = FontWeightLevel.Emphasis)
                // With seats shown, both seat lines always render. Otherwise a "Led by" line
                // appears only when the leader is non-blank.
                if (showSeats) {
                    SeatLine("Leader", dto.leader)
                    SeatLine("Assistant", dto.assistant)
                } else if (dto.leader.takeUnless { it.isNullOrBlank() } != null) {
                    Text(text = "Led by ${dto.leader}", color = ColorsLocal.current.secondary, style = ThemeLocalKeys.current.subtitle)
                }
                Spacer(Modifier.height(2.dp))
                val count = buildString {
                    // Only a count of exactly 1 drops the "s": 1 gives "1 member", while 0 and 3
                    // give "0 members" and "3 members".
                    append("${dto.memberCount} member${if (dto.memberCount == 1) "" else "s"}")
                    if (dto.iLead) append(" · you lead this")
                }
                Text(text = count, color = ColorsLocal.current.primary, style = ThemeLocalKeys.current.caption)
            }
            if (showSeats) {
                Icon(imageVector = SeatIcons.seatIcon(), contentDescription = null, tint = ColorsLocal.current.secondary)
            }
        }
    }
}
