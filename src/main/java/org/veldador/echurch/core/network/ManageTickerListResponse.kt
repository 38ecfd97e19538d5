package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Carries the ticker rows together with the available priorities in one
 * payload.
 */
@Serializable
data class ManageTickerListResponse(
    val ticker: List<ManageTickerDto> = emptyList(),
    val priorities: List<TickerPriorityDto> = emptyList(),
)
