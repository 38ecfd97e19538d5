/*
 * Collects the repository's settings stream for as long as the caller's coroutine runs, storing
 * each result on the view model and choosing the pane: unconfigured or failed settings force
 * Settings, and configured ones start the inbox load.
 */
package org.veldador.echurch.feature.webmail

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.data.DataIdle
import org.veldador.echurch.core.data.ErrorResult
import org.veldador.echurch.core.data.SuccessResult
import org.veldador.echurch.core.network.WmSettings

/** Observes the settings flow and drives the routing/inbox kickoff. */
internal class ObserveSettingsAction(private val viewModel: WebmailViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        // Local to one collection, so repeated successful emissions load the inbox once, while a
        // fresh invoke starts over.
        var inboxLoadStarted = false
        viewModel.repo.observeSettings().collect { res ->
            when (res) {
                DataIdle -> Unit
                is SuccessResult -> {
                    viewModel.settings = res.data
                    viewModel.settingsKnown = true
                    if (!res.data.configured) {
                        viewModel.pane = WebmailScreen.Settings
                    } else {
                        // Load the inbox only once per collection.
                        if (!inboxLoadStarted) {
                            inboxLoadStarted = true
                            // Opens page 1 of the "inbox" folder; later emissions never reload it,
                            // even after a switch to unconfigured and back.
                            viewModel.loadInbox("inbox", 1)
                        }
                    }
                }

                is ErrorResult -> {
                    // Errors are treated as unconfigured; settingsKnown is not set on this path.
                    viewModel.settings = WmSettings(configured = false)
                    // A not-configured state is not reported as an error.
                    val err = viewModel.errorCopy(res.error)
                    viewModel.settingsError = if (viewModel.isNotConfigured(res.error)) null else err
                    viewModel.settingsErrorFromDisconnect = false
                    // Force the Settings pane.
                    viewModel.pane = WebmailScreen.Settings
                }
            }
        }
    }
}
