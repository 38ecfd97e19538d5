/*
 * Kotlinx-serializable request body describing a visitor, where only the name and visit date must
 * be supplied and every other field is optional.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Multi-word properties map to snake_case JSON keys through SerialName, and dates travel as
 * unchecked strings; whether the null defaults are written out or omitted depends on the
 * encodeDefaults setting of the Json instance that encodes this.
 */
@Serializable
data class VisitorCreateRequest(
    val name: String,
    @SerialName("visit_date") val visitDate: String,
    val phone: String? = null,
    val email: String? = null,
    val gender: String? = null,
    val address: String? = null,
    val occupation: String? = null,
    @SerialName("service_attended") val serviceAttended: String? = null,
    @SerialName("how_heard") val howHeard: String? = null,
    @SerialName("invited_by_name") val invitedByName: String? = null,
    @SerialName("prayer_request") val prayerRequest: String? = null,
    @SerialName("is_first_time") val isFirstTime: Boolean? = null,
    @SerialName("wants_followup") val wantsFollowup: Boolean? = null,
    @SerialName("assigned_to_member_id") val assignedToMemberId: Int? = null,
    @SerialName("next_followup_at") val nextFollowupAt: String? = null,
    val notes: String? = null,
    @SerialName("send_welcome_sms") val sendWelcomeSms: Boolean? = null,
)
