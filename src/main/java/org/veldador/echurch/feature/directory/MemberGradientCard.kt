/*
 * Draws a member's header: an avatar, then the name, an optional member code and up to two
 * membership pills stacked beside it. All text is white, and no background is set here, so the
 * caller supplies the backdrop it sits on.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.MemberDetailDto

@Composable
internal fun ColumnScope.MemberGradientCard(member: MemberDetailDto) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        MemberAvatar(
            photoUrl = member.photoUrl,
            name = member.fullName,
            size = 76.dp,
        )
        Spacer(modifier = Modifier.width(16.dp))
        // weight(1f) gives this column whatever width is left after the 76dp avatar and the 16dp
        // spacer, so long names wrap instead of pushing the avatar aside.
        Column(modifier = Modifier.weight(1f)) {
            // A null name falls back to "Member".
            Text(
                text = member.fullName ?: "Member",
                color = Color.White,
                fontWeight = FontWeight.ExtraBold,
                style = MaterialTheme.typography.titleLarge,
            )
            // With no member code the line is left out entirely, not shown as an empty row.
            member.memberCode?.let {
                Text(
                    text = it,
                    color = Color.White.copy(alpha = 0.85f),
                    style = MaterialTheme.typography.labelMedium,
                )
            }
            // Type and status use the same label-before-code fallback as the detail card, and each
            // pill is dropped on its own when both of its values are null.
            Row(
                modifier = Modifier.padding(top = 6.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                (member.typeLabel ?: member.membershipType)?.let { WhitePill(it) }
                (member.statusLabel ?: member.membershipStatus)?.let { WhitePill(it) }
            }
        }
    }
}
