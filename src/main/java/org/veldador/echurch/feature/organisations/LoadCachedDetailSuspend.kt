/*
 * Reads the cached organisation detail for an id and returns it with its stored update time. It
 * returns null when no entry exists or the payload cannot be decoded.
 */
package org.veldador.echurch.feature.organisations

import org.veldador.echurch.core.network.OrganisationDetailDto

private class LoadCachedDetailSuspend(
    private val repository: OrganisationRepository,
    private val id: Int,
) {
    suspend fun load(): Pair<OrganisationDetailDto, Long>? {
        val cached = repository.cacheDao.get(OrganisationRepository.detailKey(id)) ?: return null
        return runCatching {
            // A payload that fails to decode yields null instead of throwing, so callers see it
            // the same as a missing entry.
            repository.json.decodeFromString(OrganisationDetailDto.serializer(), cached.payload)
        }.getOrNull()?.let { Pair(it, cached.updatedAt) }
    }
}
