/*
 * Reads one form's cached detail and decodes it, returning the response paired with the entry's
 * updatedAt, or null when nothing usable is cached.
 */
package org.veldador.echurch.feature.forms

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.FormDetailResponse

internal class LoadCachedDetailContinuation(
    private val repo: FormRepository,
    private val uuid: String
) {
    suspend operator fun invoke(): Pair<FormDetailResponse, Long>? {
        // A missing cache row returns null before any decoding.
        val row: CacheEntry = repo.cacheDao.get(FormRepository.detailKey(uuid = uuid)) ?: return null
        val dto: FormDetailResponse = try {
            repo.json.decodeFromString(FormDetailResponse.serializer(), row.payload)
        } catch (e: Throwable) {
            return null
        }
        return Pair(dto, row.updatedAt)
    }
}
