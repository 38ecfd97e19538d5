/*
 * Serializable call, whatsapp and sms flags; any flag missing from decoded input becomes true.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MemberContactDto(
    val call: Boolean = true,
    val whatsapp: Boolean = true,
    val sms: Boolean = true,
)
