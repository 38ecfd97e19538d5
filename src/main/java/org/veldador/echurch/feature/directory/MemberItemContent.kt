/*
 * Builds one directory row: the member at `index`, shown in a full-width `GlassCard` that is
 * clickable only when the member has an id.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import org.veldador.echurch.core.designsystem.GlassCard
import org.veldador.echurch.core.network.MemberListDto

@Composable
internal fun MemberItemContent(
    items: List<MemberListDto>,
    index: Int,
    onMemberClick: (String) -> Unit,
) {
    val member = items[index]
    // A member with a null id keeps the plain modifier and gets no click handler; the click lambda
    // is remembered per `onMemberClick` and member.
    val rowModifier =
        Modifier
            .fillMaxWidth()
            .let { base ->
                member.id?.let { id ->
                    val click = remember(onMemberClick, member) { { onMemberClick(id) } }
                    base.clickable(onClick = click)
                } ?: base
            }
    // `MemberCardContent(member)` yields a function that is applied to the card's content scope.
    GlassCard(modifier = rowModifier) { MemberCardContent(member)(this) }
}
