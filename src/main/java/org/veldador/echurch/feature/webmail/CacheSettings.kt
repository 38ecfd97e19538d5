/*
 * Invoking an instance like a function suspends until the repository has handled the settings;
 * nothing is returned.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.network.WmSettings

/// Hands the mailbox settings to `MailRepository.cacheSettings`.
internal class CacheSettings(
    private val repo: MailRepository,
) {
    suspend operator fun invoke(settings: WmSettings) {
        repo.cacheSettings(settings)
    }
}
