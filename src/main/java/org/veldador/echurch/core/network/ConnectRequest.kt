/*
 * Request body carrying one registration code, written under the JSON key registration_code.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConnectRequest(
    @SerialName("registration_code") val registrationCode: String
)
