/*
 * Serializable manager candidate; the snake_case keys map onto properties, and absent fields
 * decode to defaults.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManagerCandidateDto(
    @SerialName("member_id") val memberId: Int = 0,
    val name: String = "",
    val contact: String? = null,
    @SerialName("photo_url") val photoUrl: String? = null,
)
