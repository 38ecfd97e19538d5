/*
 * Reads the settings snapshot stored under one fixed cache key and returns it with its stored
 * time, or null.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.data.CacheDaoImpl
import org.veldador.echurch.core.network.WmSettings

/** Reads the cached settings (misc-b cache key) together with their update time. */
internal class LoadCachedSettings(private val repo: MailRepository) {
    suspend operator fun invoke(): Pair<WmSettings, Long>? {
        val entry = (repo.cacheDao as CacheDaoImpl).get("misc-b:mail_settings") ?: return null
        // A payload that fails to decode gives null, just like a missing entry.
        val settings = runCatching {
            repo.json.decodeFromString(WmSettings.serializer(), entry.payload)
        }.getOrNull() ?: return null
        return Pair(settings, entry.updatedAt)
    }
}
