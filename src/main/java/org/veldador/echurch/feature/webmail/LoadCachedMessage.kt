/*
 * Reads the cached copy of one message and returns it with the time it was stored, or null.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.data.CacheDaoImpl
import org.veldador.echurch.core.network.WmMessage

/** Reads a cached full message by `(folder, uid)` together with its update time. */
internal class LoadCachedMessage(
    private val repo: MailRepository,
    private val folder: String,
    private val uid: Int
) {
    suspend operator fun invoke(): Pair<WmMessage, Long>? {
        val entry = (repo.cacheDao as CacheDaoImpl).get(repo.messageKey(folder, uid)) ?: return null
        // A missing entry and a payload that no longer decodes both yield null, so callers handle
        // them the same way.
        val message = runCatching {
            repo.json.decodeFromString(WmMessage.serializer(), entry.payload)
        }.getOrNull() ?: return null
        return Pair(message, entry.updatedAt)
    }
}
