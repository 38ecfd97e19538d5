/*
 * Holds one member of the bulk-entry payload, decoded by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; absent keys fall back to the defaults.
 */
@Serializable
data class BulkMemberDto(
    val id: Int,
    val name: String = "",
    @SerialName("member_code") val memberCode: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
