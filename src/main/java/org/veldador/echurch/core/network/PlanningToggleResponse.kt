/*
 * Models a reply to a toggle request, decoded from JSON.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If fields are absent, id falls back to null and isDone to false.
 */
@Serializable
data class PlanningToggleResponse(
    val id: String? = null,
    @SerialName("is_done") val isDone: Boolean = false,
)
