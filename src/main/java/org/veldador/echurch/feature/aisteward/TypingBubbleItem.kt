package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * The assistant's bubble while it is thinking, as a list item.
 */
@Composable
private fun LazyItemScope.TypingBubbleItem() {
    // Wraps TypingBubble so it can be emitted as one lazy list item.
    TypingBubble()
}
