/*
 * Request body granting areas and caps to a member; memberId serializes as member_id.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManagerGrantRequest(
    @SerialName("member_id") val memberId: Int,
    val areas: List<String>,
    val caps: List<String>,
)
