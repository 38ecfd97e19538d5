/*
 * Binds one settings request at construction, and each invoke sends it through the repository's
 * API.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSaveResponse
import org.veldador.echurch.core.network.WmSettingsRequest

/// Server side of the save.
internal class SaveSettingsCall(
    private val repo: MailRepository,
    private val request: WmSettingsRequest,
) {
    /**
     * Returns the server's save response unchanged.
     */
    suspend operator fun invoke(): WmSaveResponse = repo.api.webmailSaveSettings(request)
}
