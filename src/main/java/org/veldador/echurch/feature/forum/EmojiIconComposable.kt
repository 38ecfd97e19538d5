/*
 * Draws the filled emoji icon, tinted primary while showEmoji is true and onSurfaceVariant
 * otherwise; the caller owns and flips that state.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEmotions
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

@Composable
fun EmojiIconComposable(
    showEmoji: MutableState<Boolean>
) {
    val emojiIcon = Icons.Filled.EmojiEmotions

    Icon(
        imageVector = emojiIcon,
        contentDescription = "Emoji",
        tint = if (showEmoji.value) {
            MaterialTheme.colorScheme.primary
        } else {
            MaterialTheme.colorScheme.onSurfaceVariant
        }
    )
}
