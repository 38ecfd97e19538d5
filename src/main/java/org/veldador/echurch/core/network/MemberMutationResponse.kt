/*
 * Decodes a JSON reply to a member change; missing keys give null, except notified, which defaults
 * to false.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class MemberMutationResponse(
    val message: String? = null,
    val id: String? = null,
    @SerialName("member_code") val memberCode: String? = null,
    val notified: Boolean = false,
)
