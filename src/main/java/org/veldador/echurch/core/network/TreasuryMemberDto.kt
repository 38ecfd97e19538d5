/*
 * Decodes a member record from JSON; only id is required, and a missing member_code becomes null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class TreasuryMemberDto(
    val id: Int,
    val name: String = "",
    @SerialName("member_code") val memberCode: String? = null,
)
