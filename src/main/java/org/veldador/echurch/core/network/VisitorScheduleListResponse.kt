package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Visitor schedule list with its `data` and `meta` parts. */
@Serializable
data class VisitorScheduleListResponse(
    val data: List<VisitorScheduleDto> = emptyList(),
    val meta: VisitorScheduleMeta = VisitorScheduleMeta(),
)
