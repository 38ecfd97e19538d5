package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/** Payload for the managers page. */
@Serializable
data class ManagersPageDto(
    val areas: List<ManagerAreaDto> = emptyList(),
    val managers: List<ManagerDto> = emptyList(),
    val candidates: List<ManagerCandidateDto> = emptyList(),
)
