/*
 * Serializable payload with one required status string; decoding fails if it's missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PlannerMoveRequest(
    val status: String
)
