package org.veldador.echurch.feature.webmail

/** Fetches the settings from the network. */
internal class FetchSettings(private val repo: MailRepository) {
    /**
     * Unguarded call; FetchSettingsSafe wraps it in safeApiCall for callers.
     */
    suspend operator fun invoke() = repo.api.webmailSettings()
}
