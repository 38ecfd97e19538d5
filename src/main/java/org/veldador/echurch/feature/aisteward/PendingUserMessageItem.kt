/*
 * Adds one lazy-list item showing the text as a user bubble.
 */
package org.veldador.echurch.feature.aisteward

fun androidx.compose.foundation.lazy.LazyListScope
.pendingUserMessageItem(text: kotlin.String): kotlin.Unit = item {
    MessageBubble(ChatMessage("user", text))
}
