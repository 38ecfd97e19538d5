/*
 * Serializable body carrying a member UUID, sent under the key member_uuid, and an optional
 * message.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable
import kotlinx.serialization.SerialName

@Serializable
data class BirthdayWishRequest(
    @SerialName("member_uuid") val memberUuid: String,
    val message: String? = null,
)
