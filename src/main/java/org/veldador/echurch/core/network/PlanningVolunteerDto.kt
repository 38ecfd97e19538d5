/*
 * Decoded volunteer entry that needs a numeric id.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

/**
 * Only id must be present, because role and member have defaults.
 */
@Serializable
data class PlanningVolunteerDto(
    val id: Int,
    val role: String = "",
    val member: String? = null,
)
