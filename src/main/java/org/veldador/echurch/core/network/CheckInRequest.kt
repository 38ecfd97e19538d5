/*
 * Encodes a required session id under the JSON key session_uuid.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class CheckInRequest(
    @SerialName("session_uuid") val sessionUuid: String
)
