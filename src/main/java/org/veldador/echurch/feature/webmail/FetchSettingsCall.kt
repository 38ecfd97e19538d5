package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSettings

/// Server side of the settings fetch.
internal class FetchSettingsCall(
    private val repo: MailRepository,
) {
    /**
     * Returns the API result directly. Any exception reaches the caller.
     */
    suspend operator fun invoke(): WmSettings = repo.api.webmailSettings()
}
