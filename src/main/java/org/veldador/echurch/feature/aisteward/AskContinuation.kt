/*
 * Sends the typed text, the earlier turns and the view model's moment question and topic to the
 * repository, then writes the outcome back into the view model's state. On success it appends the
 * user turn and the reply, keeps the last 200 messages and clears pending. On failure it sets an
 * error bubble and may store the text for a retry. The sending flag is reset last on both paths.
 */
package org.veldador.echurch.feature.aisteward

import org.veldador.echurch.core.network.AiStewardAskRequest
import org.veldador.echurch.core.network.AiStewardAskResponse
import org.veldador.echurch.core.network.AiStewardTurn
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.HttpError
import org.veldador.echurch.core.network.Success

class AskContinuation(
    private val text: String,
    private val history: List<AiStewardTurn>,
    private val vm: AiStewardViewModel,
) {
    suspend operator fun invoke() {
        val request = AiStewardAskRequest(text, history, vm.momentQuestion, vm.momentTopic)
        val outcome = vm.repo.ask(request)
        when (outcome) {
            is Success -> {
                val reply = outcome.data.reply
                val nextMessages = buildList {
                    addAll(vm.messages)
                    add(ChatMessage("user", text))
                    add(ChatMessage("assistant", if (reply.isBlank()) "Sorry — I did not get that. Could you rephrase?" else reply))
                }
                // Keep the last 200.
                // When older messages drop off, shift the saved-to-diary indexes by the same
                // amount and forget the ones that fell off.
                val keep = nextMessages.takeLast(200)
                // This counts the messages dropped from the front. For example, 199 old messages
                // plus 2 new ones gives 201, so shift is 1.
                val shift = nextMessages.size - keep.size
                if (shift > 0) {
                    // Saved indexes move down by the shift. With a shift of 1, index 4 becomes 3,
                    // and index 0 becomes -1 and is removed.
                    val shifted = vm.filed.map { it - shift }.filter { it >= 0 }
                    vm.filed.clear()
                    vm.filed.addAll(shifted)
                }
                vm.holder.mutate { keep }
                vm.pending = null
            }
            is Failure -> {
                val statusErr = outcome.error
                if (statusErr is HttpError && statusErr.code == 409) {
                    vm.enabled = false
                    vm.statusKnown = true
                }
                vm.failure = ChatMessage("assistant", vm.failureCopy(outcome.error), isError = true)
                if (vm.canAsk) vm.retryable = text
            }
        }
        vm.sending = false
    }
}
