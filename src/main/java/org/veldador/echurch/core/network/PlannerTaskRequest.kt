/*
 * Serializable planner task body in which only title is required; every other field is optional
 * and defaults to null.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Four of the fields are renamed to snake_case JSON keys through SerialName.
 */
@Serializable
data class PlannerTaskRequest(
    val title: String,
    val category: String? = null,
    val priority: String? = null,
    val description: String? = null,
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("due_at") val dueAt: String? = null,
    val status: String? = null,
    @SerialName("remind_at") val remindAt: String? = null,
    @SerialName("alert_type") val alertType: String? = null,
    val recurrence: String? = null
)
