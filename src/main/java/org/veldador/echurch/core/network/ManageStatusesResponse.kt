/*
 * Groups the statuses, the duration options and optional upload limits into one response; keys
 * missing from the payload decode to empty lists or null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ManageStatusesResponse(
    val statuses: List<StatusDto> = emptyList(),
    val durations: List<StatusDurationDto> = emptyList(),
    val limits: StatusUploadLimitsDto? = null
)
