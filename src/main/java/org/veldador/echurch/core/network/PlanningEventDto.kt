/*
 * Serializable planning event in which both id and title may be missing from input.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlanningEventDto(
    val id: String? = null,
    val title: String = "",
)
