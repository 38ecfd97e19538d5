/*
 * Holds one planner task as exchanged in JSON through kotlinx.serialization, mapping snake_case
 * keys onto Kotlin properties with SerialName. Dates and times stay unparsed strings, and priority
 * and status come with their display labels.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only uuid has no default, so decoding fails if that key is absent. Any other missing key takes
 * its default, so a bare uuid yields an untitled, normal-priority pending task with no reminder.
 */
@Serializable
data class PlannerTaskDto(
    val uuid: String,
    val title: String = "",
    val category: String? = null,
    val priority: String = "normal",
    @SerialName("priority_label") val priorityLabel: String = "Normal",
    val description: String? = null,
    @SerialName("start_at") val startAt: String? = null,
    @SerialName("due_at") val dueAt: String? = null,
    val status: String = "pending",
    @SerialName("status_label") val statusLabel: String = "To do",
    @SerialName("completed_at") val completedAt: String? = null,
    @SerialName("remind_at") val remindAt: String? = null,
    @SerialName("alert_type") val alertType: String = "alarm",
    val recurrence: String = "none",
    @SerialName("has_reminder") val hasReminder: Boolean = false,
    @SerialName("is_overdue") val isOverdue: Boolean = false,
    @SerialName("created_at") val createdAt: String? = null,
    @SerialName("updated_at") val updatedAt: String? = null,
)
