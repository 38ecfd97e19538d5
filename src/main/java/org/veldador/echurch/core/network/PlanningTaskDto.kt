/*
 * Serializable planning task decoded from JSON; only id has no default, so JSON without an id
 * fails to decode.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlanningTaskDto(
    val id: String,
    val title: String = "",
    @SerialName("is_done")
    val isDone: Boolean = false,
    @SerialName("due_at")
    val dueAt: String? = null,
    val assignee: String? = null,
)
