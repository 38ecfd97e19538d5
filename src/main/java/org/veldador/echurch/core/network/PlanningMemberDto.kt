/*
 * Serializable planning member; a missing id decodes as null and a missing name as empty.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlanningMemberDto(
    val id: Int? = null,
    val name: String = "",
)
