/*
 * Serializes to JSON with one required field, body, a non-null string.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class SendConvMessageRequest(
    val body: String
)
