/*
 * Serializable request body for creating a planning task; only title has no default, so every
 * caller must supply it.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanningTaskCreateRequest(
    val title: String,
    @SerialName("assignee_member_id")
    val assigneeMemberId: Int? = null,
    @SerialName("due_at")
    val dueAt: String? = null,
)
