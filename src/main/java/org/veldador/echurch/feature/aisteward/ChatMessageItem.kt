/*
 * Adds a single lazy-list item rendering a message bubble.
 */
package org.veldador.echurch.feature.aisteward

fun androidx.compose.foundation.lazy.LazyListScope
.chatMessageItem(message: org.veldador.echurch.feature.aisteward.ChatMessage): kotlin.Unit = item {
    MessageBubble(message)
}
