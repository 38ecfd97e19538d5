/*
 * Decodes one notice's optional fields from JSON, where an absent key becomes null and the
 * snake_case keys notice_date and time_label map to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManageOutlookNoticeDto(
    val heading: String? = null,
    val body: String? = null,
    @SerialName("notice_date")
    val noticeDate: String? = null,
    val venue: String? = null,
    @SerialName("time_label")
    val timeLabel: String? = null,
)
