package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmSettings

/// Unbind the mailbox. On success the settings fall back to unconfigured (and
/// are cached that way), the inbox and open message are cleared, and the
/// screen returns to the settings pane.
internal class DisconnectMailbox(
    private val viewModel: WebmailViewModel,
) {
    /**
     * Disconnecting needs the server. Local settings change only after the server accepts, so a
     * failure leaves the old mailbox in place.
     */
    suspend operator fun invoke() {
        when (val r = viewModel.repo.disconnect()) {
            is Success -> {
                val next = WmSettings(configured = false)
                viewModel.settings = next
                viewModel.settingsKnown = true
                // The cache gets the same unconfigured value the screen now holds.
                viewModel.repo.cacheSettings(next)
                // Clear the inbox, the open message and its uid so nothing from the unbound
                // mailbox stays shown.
                viewModel.inbox = null
                viewModel.message = null
                viewModel.messageUid = null
                viewModel.settingsNotice = "Mailbox disconnected."
                viewModel.pane = WebmailScreen.Settings
                viewModel.settingsSaving = false
            }

            is Failure -> {
                // Surface the error on the form itself and end the saving state.
                viewModel.settingsError =
                    if (r.error == OfflineError) {
                        "You're offline. A mailbox can only be disconnected while you're connected — nothing has been changed."
                    } else {
                        // Other failures show the error's own message, not errorCopy.
                        r.error.message
                    }
                // Marks the form error as coming from a disconnect.
                viewModel.settingsErrorFromDisconnect = true
                viewModel.settingsSaving = false
            }
        }
    }
}
