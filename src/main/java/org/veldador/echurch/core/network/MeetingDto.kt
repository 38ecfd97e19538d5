package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** An online meeting with its join details. */
@Serializable
data class MeetingDto(
    val id: Int = 0,
    val title: String? = null,
    val description: String? = null,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("provider_label") val providerLabel: String? = null,
    @SerialName("meeting_code") val meetingCode: String? = null,
    val passcode: String? = null,
    @SerialName("join_url") val joinUrl: String? = null,
)
