/*
 * Shows a member as a row: a 40dp avatar, a 12dp gap, then a text column that takes the remaining
 * width. The column holds the name in semibold and at most one smaller secondary line, chosen by
 * showSociety.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.BibleClassMemberDto

/** One member row: the member's avatar and name, with their society when
 *  [showSociety] is set — otherwise their phone. */
@Composable
fun MemberRowContent(member: BibleClassMemberDto, showSociety: Boolean) {
    Row(
        modifier = Modifier.padding(horizontal = 4.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        PersonAvatar(member.avatarUrl, member.name, 40.dp)
        Spacer(Modifier.width(12.dp))
        Column(modifier = Modifier.weight(1f)) {
            Text(member.name, fontWeight = FontWeight.SemiBold, style = MaterialTheme.typography.bodyMedium)
            // In society mode, a null or blank society becomes the fallback text, so that mode
            // always shows a second line. In phone mode, a null or blank phone leaves detail null.
            // For example, society "  " shows "Society not recorded", while phone "" shows no
            // second line.
            val detail = (if (showSociety) member.society?.takeIf { it.isNotBlank() } ?: "Society not recorded"
                else member.phone)?.takeIf { it.isNotBlank() }
            if (detail != null) {
                Text(
                    detail,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
