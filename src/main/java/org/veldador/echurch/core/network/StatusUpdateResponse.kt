/*
 * Carries an optional message and status; both stay null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class StatusUpdateResponse(
    val message: String? = null,
    val status: StatusDto? = null,
)
