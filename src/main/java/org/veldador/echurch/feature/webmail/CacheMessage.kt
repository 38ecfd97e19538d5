/*
 * Writes one full message into the shared cache under the repository's key for its folder and uid,
 * stamped with the current wall-clock time that LoadCachedMessage later returns as its age.
 */
package org.veldador.echurch.feature.webmail

import org.veldador.echurch.core.data.CacheDaoImpl
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.WmMessage

/** Persists a fetched full message as the per-uid cache entry (swallows any errors). */
internal class CacheMessage(
    private val repo: MailRepository,
    private val folder: String,
    private val uid: Int
) {
    suspend operator fun invoke(message: WmMessage) {
        // Any failure from the cast, the encoding or the upsert is discarded, so a cache write
        // never fails the caller.
        runCatching {
            (repo.cacheDao as CacheDaoImpl).upsert(
                CacheEntry(
                    key = repo.messageKey(folder, uid),
                    payload = repo.json.encodeToString(WmMessage.serializer(), message),
                    updatedAt = System.currentTimeMillis()
                )
            )
        }
    }
}
