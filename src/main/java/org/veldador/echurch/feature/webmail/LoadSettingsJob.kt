package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.Success

/// Load the mailbox settings from `MailRepository.settings` into the screen.
internal class LoadSettingsJob(
    private val viewModel: WebmailViewModel,
) {
    suspend operator fun invoke() {
        when (val r = viewModel.repo.settings()) {
            is Success -> {
                viewModel.settings = r.data
                // settingsKnown is set only on success. A failure leaves it as it was.
                viewModel.settingsKnown = true
            }
            is Failure -> if (!viewModel.isNotConfigured(r.error)) {
                // Only surface the error when there is nothing cached to show;
                // a stale WmSettings on the panel beats an error over it.
                // Not-configured is a valid reply, not an error.
                if (viewModel.settings == null) {
                    // settingsError is set but never cleared here, even by a later success.
                    viewModel.settingsError = viewModel.errorCopy(r.error)
                }
            }
        }
    }
}
