/*
 * Draws one directory member as a row holding an avatar, a 12 dp gap, then the member's name and,
 * when present, their Bible class, with "Member" shown when the name is null. It is a composable
 * function object taking a ColumnScope, so an instance can be passed wherever column-scoped
 * content is expected.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.MemberListDto

class MemberCardContent(
    private val member: MemberListDto,
) : @Composable (ColumnScope) -> Unit {

    @Composable
    override fun invoke(glassCard: ColumnScope) {
        // CenterVertically keeps the 44 dp avatar centred whether the text column has one line or
        // two.
        Row(verticalAlignment = Alignment.CenterVertically) {
            // MemberAvatar
            MemberAvatar(member.fullName, member.photoUrl, 44.dp)
            Spacer(Modifier.width(12.dp))
            // weight(1f, true) gives the text column all width left after the avatar and spacer,
            // and fill=true stretches it to that width.
            Box(Modifier.weight(1f, true)) {
                // Column
                Column {
                    // Text fullName
                    Text(
                        member.fullName ?: "Member",
                        color = MaterialTheme.colorScheme.onSurface,
                        fontWeight = FontWeight.SemiBold,
                    )
                    // conditional Text bibleClass
                    val bibleClass = member.bibleClass
                    // Copying the property to a local allows the smart cast, and a null class adds
                    // no second line.
                    if (bibleClass != null) {
                        Text(
                            bibleClass,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                            style = MaterialTheme.typography.bodySmall,
                        )
                    }
                }
            }
        }
    }
}
