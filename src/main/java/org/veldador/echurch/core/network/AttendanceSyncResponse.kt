package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

// ───── Sync ─────

/**
 * Réponse de synchronisation des présences.
 * Le tableau principal est sous la clé `results`, avec repli sur `data`.
 */
@Serializable
data class AttendanceSyncResponse(
    val results: List<AttendanceSyncResultDto>? = null,
    val data: List<AttendanceSyncResultDto>? = null,
) {
    /**
     * Only a null `results` falls back to `data`; an empty `results` list wins.
     */
    fun all(): List<AttendanceSyncResultDto> = results ?: data ?: emptyList()
}
