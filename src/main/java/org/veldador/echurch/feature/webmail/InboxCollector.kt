package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.flow.FlowCollector
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.DataMarker
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WmInboxPage
import org.veldador.echurch.core.network.WmSettings

/// [ObserveInboxJob] inbox sink: folds each emission of observeInbox(folder, page)
/// into the screen's state.
internal class InboxCollector(
    private val viewModel: WebmailViewModel,
) : FlowCollector<DataMarker<WmInboxPage>> {
    override suspend fun emit(value: DataMarker<WmInboxPage>) {
        when (value) {
            is SuccessResult -> {
                viewModel.inbox = value.data
                // The page's own error is copied even on success, so a null there clears an
                // earlier error.
                viewModel.inboxError = value.data.error
            }

            is ErrorResult -> {
                // A not-configured reply is not a failure: drop to the settings
                // pane instead of showing an error.
                if (viewModel.isNotConfigured(value.error)) {
                    // The previously loaded inbox stays in viewModel.inbox. Only settings and pane
                    // change.
                    viewModel.settings = WmSettings(configured = false)
                    viewModel.pane = WebmailScreen.Settings
                } else {
                    // On other errors the last inbox stays in place, and only the error text
                    // changes.
                    viewModel.inboxError = viewModel.errorCopy(value.error)
                }
            }

            // Idle emissions change nothing.
            DataIdle -> {}
        }
    }
}
