/*
 * Holds one check-in session as decoded from JSON by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so JSON without a key still decodes; the "session_date" key fills
 * sessionDate.
 */
@Serializable
data class CheckInSessionDto(
    val id: String? = null,
    @SerialName("session_date") val sessionDate: String? = null,
    val status: String? = null,
    val service: String? = null,
)
