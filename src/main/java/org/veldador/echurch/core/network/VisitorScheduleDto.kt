/*
 * Holds one visitor schedule decoded from JSON with kotlinx.serialization, mapping snake_case keys
 * onto camelCase properties through @SerialName.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id is required; any other absent key takes its default, so a sparse payload still decodes.
 * Run timestamps stay raw strings and are not parsed into dates.
 */
@Serializable
data class VisitorScheduleDto(
    val id: String,
    val name: String = "",
    val recurrence: String = "weekly",
    @SerialName("recurrence_label") val recurrenceLabel: String? = null,
    val audience: String = "open",
    @SerialName("audience_label") val audienceLabel: String? = null,
    val body: String = "",
    val active: Boolean = true,
    @SerialName("next_run_at") val nextRunAt: String? = null,
    @SerialName("last_run_at") val lastRunAt: String? = null,
    @SerialName("times_sent") val timesSent: Int = 0,
    @SerialName("last_recipient_count") val lastRecipientCount: Int = 0,
    @SerialName("estimated_recipients") val estimatedRecipients: Int = 0,
)
