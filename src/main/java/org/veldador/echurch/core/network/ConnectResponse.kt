/*
 * Decoded reply holding one required church object; decoding fails if that key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class ConnectResponse(
    val church: ChurchDto
)
