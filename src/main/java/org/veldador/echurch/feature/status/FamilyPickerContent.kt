/*
 * Draws one emoji family as a horizontally scrolling rounded panel of round cells: the base emoji
 * first, then its variants. Each cell's position in that list is turned into a catalogue token,
 * and that token both picks the highlighted cell and is what a tap sends. Selection is owned by
 * the caller: a tap only calls onPick, and the highlight moves only when a new current value comes
 * back in.
 */
package org.veldador.echurch.feature.status

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** Scrollable row of a family's base emoji and its variants; the one matching [current] is highlighted. */
@Composable
private fun FamilyPickerContent(maxWidth: Dp, family: Family, current: String, onPick: (String) -> Unit) {
    val panelShape = RoundedCornerShape(26.dp)
    // Clip, fill and border come before horizontalScroll, so the frame stays still while the emoji
    // scroll inside it. The padding comes after the scroll, so it insets the scrolling content.
    // Past maxWidth the row scrolls rather than growing.
    Row(
        Modifier.widthIn(max = maxWidth).clip(panelShape).background(PanelFill)
            .border(1.dp, Color.White.copy(alpha = 0.14f), panelShape)
            .horizontalScroll(rememberScrollState()).padding(6.dp),
        horizontalArrangement = Arrangement.spacedBy(2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Index 0 is the base and the k-th variant gets index k+1. That index is what tokenFor
        // receives, so reordering this list changes which token each cell sends.
        val variants = listOf(family.base) + family.variants
        variants.forEachIndexed { i, emoji ->
            val token = EmojiCatalogue.tokenFor(family.key, i)
            // Tokens are compared, not emoji text. If current matches no token, no cell is
            // highlighted.
            val selected = token == current
            // A selected cell still sends its own token when tapped; only its accessibility label
            // changes to "Take back".
            Box(
                Modifier.size(40.dp)
                    .clip(CircleShape)
                    .background(if (selected) MineFill else Color.Transparent)
                    .then(if (selected) Modifier.border(1.5.dp, MineRing, CircleShape) else Modifier)
                    .clickable(onClickLabel = if (selected) "Take back" else "React") { onPick(token) },
                contentAlignment = Alignment.Center,
            ) {
                Text(emoji, fontSize = 22.sp)
            }
        }
    }
}
