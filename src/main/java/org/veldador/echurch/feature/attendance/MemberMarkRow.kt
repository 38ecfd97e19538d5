/*
 * One member's attendance line: their name followed by a chip for every mark in
 * AttendanceMarkCatalog.ALL. The current state string selects the matching chip, and tapping a
 * chip reports that mark's code.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.AttendanceMemberDto

@Composable
internal fun MemberMarkRow(member: AttendanceMemberDto, state: String, enabled: Boolean, onMark: (String) -> Unit) {
    Row(modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp), verticalAlignment = Alignment.CenterVertically) {
        val tokens = MaterialTheme.typography
        // A null name shows as "Member"; weight(1f) gives the name all leftover width, so long
        // names wrap to two lines and then ellipsize rather than squeezing the chips.
        Text(member.name ?: "Member", style = tokens.bodyMedium, modifier = Modifier.weight(1f), overflow = TextOverflow.Ellipsis, maxLines = 2)
        Spacer(Modifier.width(8.dp))
        AttendanceMarkCatalog.ALL.forEachIndexed { index, mark ->
            if (index > 0) Spacer(Modifier.width(4.dp))
            // The chip is selected when state equals its code and is enabled only as the row is.
            MarkChip(mark.code, mark.label, state == mark.code, markTint(mark.code), enabled) { onMark(mark.code) }
        }
    }
}
