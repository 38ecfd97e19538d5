/*
 * A suspending job that passes a nullable conversation id and a member UUID to
 * ChatViewModel.start, ignoring its scope argument.
 */
package org.veldador.echurch.feature.chat

import kotlinx.coroutines.CoroutineScope

class StartConversationJob(
    private val vm: ChatViewModel,
    private val conversationId: Int?,
    private val memberUuid: String,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        vm.start(conversationId, memberUuid)
    }
}
