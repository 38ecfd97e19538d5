package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmSettings

/// Fetch settings, then load the first page of the inbox.
internal class InitialLoadJob(
    private val viewModel: WebmailViewModel,
) {
    /**
     * A failed settings fetch is ignored. settings and settingsKnown keep their old values, and
     * page 1 of "inbox" loads anyway.
     */
    suspend operator fun invoke() {
        (viewModel.repo.settings() as? Success<WmSettings>)?.let {
            viewModel.settings = it.data
            viewModel.settingsKnown = true
        }
        // The inbox loads whatever the settings fetch returned.
        viewModel.loadInbox("inbox", 1)
    }
}
