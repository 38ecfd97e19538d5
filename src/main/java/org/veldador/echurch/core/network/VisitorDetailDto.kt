package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Full visitor detail, including `how_heard`, `notes`, the `visits`
 * history and the `followups` list.
 */
@Serializable
data class VisitorDetailDto(
    val id: String,
    val name: String = "",
    val phone: String? = null,
    val email: String? = null,
    val status: String? = null,
    @SerialName("status_label") val statusLabel: String? = null,
    @SerialName("visit_date") val visitDate: String? = null,
    @SerialName("next_followup_at") val nextFollowupAt: String? = null,
    @SerialName("is_due") val isDue: Boolean = false,
    @SerialName("is_converted") val isConverted: Boolean = false,
    @SerialName("how_heard") val howHeard: String? = null,
    val notes: String? = null,
    @SerialName("visit_count") val visitCount: Int? = null,
    @SerialName("last_visited_on") val lastVisitedOn: String? = null,
    @SerialName("assigned_to") val assignedTo: VisitorAssigneeDto? = null,
    val followups: List<VisitorFollowupDto> = emptyList(),
    val visits: List<VisitorVisitDto> = emptyList(),
)
