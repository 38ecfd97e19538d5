package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WmMessage
import org.veldador.echurch.core.network.WmSettings

/// [ObserveMessageJob] message sink: folds each emission of observeMessage
/// into the reader's state.
internal class MessageCollector(
    private val viewModel: WebmailViewModel,
    private val uid: Int,
) : FlowCollector<DataMarker<WmMessage>> {
    override suspend fun emit(value: DataMarker<WmMessage>) {
        when (value) {
            is SuccessResult -> {
                // Cached and network deliveries alike replace the message on screen.
                viewModel.message = value.data
                // Only a delivery that did not come from the cache marks the
                // message seen locally.
                if (!value.fromCache) viewModel.markSeenLocally(uid)
            }

            is ErrorResult -> {
                // Not-configured reply → drop to the settings pane, not an error.
                if (viewModel.isNotConfigured(value.error)) {
                    // The open message is kept. Only settings and pane change.
                    viewModel.settings = WmSettings(configured = false)
                    viewModel.pane = WebmailScreen.Settings
                } else if (viewModel.message == null) {
                    // A success never clears messageError, so an error set here stays until
                    // something else resets it.
                    viewModel.messageError = viewModel.errorCopy(value.error)
                }
                // A message already on screen survives a failed refresh —
                // the reader keeps showing it.
            }

            // Idle emissions change nothing.
            DataIdle -> {}
        }
    }
}
