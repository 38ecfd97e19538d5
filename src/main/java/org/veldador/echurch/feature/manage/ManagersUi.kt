package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManagerAreaDto
import org.veldador.echurch.core.network.ManagerCandidateDto
import org.veldador.echurch.core.network.ManagerDto
import org.veldador.echurch.core.network.NetworkError

/**
 * What the managers screen shows. [managers] is null when no list of managers is known.
 */
data class ManagersUi(
    val areas: List<ManagerAreaDto> = emptyList(),
    val candidates: List<ManagerCandidateDto> = emptyList(),
    val managers: List<ManagerDto>? = null,
    val refreshing: Boolean = false,
    val failure: NetworkError? = null,
    val gen: Int = 0,
)
