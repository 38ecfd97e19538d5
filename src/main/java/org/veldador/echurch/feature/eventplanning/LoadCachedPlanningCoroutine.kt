/*
 * Reads an event's cached planning board and decodes it, returning the board paired with its
 * stored update time, or null.
 */
package org.veldador.echurch.feature.eventplanning

import org.veldador.echurch.core.network.EventPlanningDto

// Cache lookup + payload decode; an undecodable payload counts as no cache.
internal class LoadCachedPlanningCoroutine(
    private val repo: EventPlanningRepository, private val eventId: String,
) {
    suspend operator fun invoke(): Pair<EventPlanningDto, Long>? {
        val entry = (repo.cacheDao).get(EventPlanningRepository.boardKey(eventId)) ?: return null
        // runCatching turns any decode exception into null instead of letting it escape.
        val result = runCatching { repo.json.decodeFromString(EventPlanningDto.serializer(), entry.payload) }
        return result.getOrNull()?.let { Pair(it, entry.updatedAt) }
    }
}
