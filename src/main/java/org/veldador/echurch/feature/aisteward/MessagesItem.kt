/*
 * Adds one lazy-list item per view-model message, rendered as a bubble.
 */
package org.veldador.echurch.feature.aisteward

fun androidx.compose.foundation.lazy.LazyListScope
.messagesItem(vm: org.veldador.echurch.feature.aisteward.AiStewardViewModel): kotlin.Unit = items(vm.messages.size) { i ->
    val message = vm.messages[i]
    // Only successful assistant replies can be saved to the diary.
    val onSave: (() -> kotlin.Unit)? = if (message.role == "assistant" && !message.isError) {
        { vm.saveToDiary(i) }
    } else {
        null
    }
    // The index i also picks this message's saved flag and whether it is the one being saved.
    MessageBubble(
        message,
        onSave,
        vm.isSaved(i),
        vm.savingIndex == i,
    )
}
