/*
 * Answer to a disconnect: disconnected stays false unless the server sends true.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WmDisconnectResponse(
    val disconnected: Boolean = false,
)
