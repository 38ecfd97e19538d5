/*
 * Serializes a message's recipient, subject and body; all three have no defaults and are required.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class WmSendRequest(
    val to: String,
    val subject: String,
    val body: String,
)
