/*
 * Asks the server to flip one message's read state, then either mirrors the server's answer in the
 * view model or stores the error text.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.WmToggleResponse

// Coroutine body the view model launches to toggle a message's read state.
class ToggleReadCoroutine(
    private val viewModel: WebmailViewModel,
    private val message: WmMessage,
) {
    suspend operator fun invoke() {
        // The folder is read from the view model when this runs. The server returns isRead, so its
        // negation is what gets passed as the unread flag.
        when (val res = viewModel.repo.toggleRead(message.uid, viewModel.folder)) {
            is Success -> viewModel.setUnreadLocally(message.uid, !res.data.isRead)
            is Failure -> viewModel.messageError = res.error.message
        }
    }
}
