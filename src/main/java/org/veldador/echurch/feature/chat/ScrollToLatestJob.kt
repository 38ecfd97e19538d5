/*
 * A suspending job that animates a lazy list to its last item, based on the view model's current
 * message count.
 */
package org.veldador.echurch.feature.chat

import androidx.compose.foundation.lazy.LazyListState
import kotlinx.coroutines.CoroutineScope

class ScrollToLatestJob(
    private val vm: ChatViewModel,
    private val listState: LazyListState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Skips the scroll when there are no messages, where size - 1 would be -1.
        if (vm.messages.isNotEmpty()) {
            // With 5 messages this scrolls to index 4.
            listState.animateScrollToItem(vm.messages.size - 1)
        }
    }
}
