/*
 * Decodes a check-in reply; message, session and recorded_at may each be absent, defaulting null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInResponse(
    val message: String? = null,
    val session: CheckInSessionDto? = null,
    @SerialName("recorded_at") val recordedAt: String? = null
)
