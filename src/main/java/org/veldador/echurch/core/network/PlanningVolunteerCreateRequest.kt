/*
 * Request body that adds a volunteer under a role name.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * memberId is optional and is serialized under the member_id key.
 */
@Serializable
data class PlanningVolunteerCreateRequest(
    val role: String,
    @SerialName("member_id") val memberId: Int? = null,
)
