package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.OfflineError
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WmSettingsRequest

// Coroutine body the view model launches to save and verify the mailbox settings.
class SaveMailSettingsCoroutine(
    private val viewModel: WebmailViewModel,
    private val request: WmSettingsRequest,
) {
    /**
     * Clears settingsSaving on every outcome, whether verified, saved without a connection, or
     * failed.
     */
    suspend operator fun invoke() {
        when (val result = viewModel.repo.save(request)) {
            is Success -> if (result.data.verified) {
                viewModel.settingsNotice = "Mailbox verified and saved."
                viewModel.openSettingsThenInbox()
            } else {
                // A null lastError is shown as "unknown error", but the null itself is what gets
                // stored in the settings below.
                viewModel.settingsError = "Saved, but couldn't connect: ${result.data.lastError ?: "unknown error"}"
                // Keep the loaded settings, marking them saved and recording the connection error.
                viewModel.settings = viewModel.settings?.copy(
                    configured = true,
                    lastError = result.data.lastError,
                )
                // If no settings were loaded, the copy above yields null and nothing is cached.
                viewModel.settings?.let { viewModel.repo.cacheSettings(it) }
            }
            is Failure -> viewModel.settingsError = describeOrOfflineSave(result.error)
        }
        viewModel.settingsSaving = false
    }

    // Offline failures get a fixed explanation; other failures show the error's own message.
    private fun describeOrOfflineSave(error: NetworkError): String =
        if (error == OfflineError) "You're offline. Your mailbox details can only be checked while you're connected — nothing has been saved."
        else error.message
}
