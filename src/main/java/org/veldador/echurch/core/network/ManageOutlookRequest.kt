/*
 * Models a weekly outlook as a kotlinx-serializable payload, with title, dates, publish state and
 * activity and notice lists.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ManageOutlookRequest(
    val title: String,
    val theme: String? = null,
    val intro: String? = null,
    @SerialName("week_start_date") val weekStartDate: String,
    @SerialName("week_end_date") val weekEndDate: String? = null,
    @EncodeDefault @SerialName("is_published") val isPublished: Boolean = false,
    @SerialName("published_at") val publishedAt: String? = null,
    @EncodeDefault val activities: List<ManageOutlookActivityDto> = emptyList(),
    @EncodeDefault val announcements: List<ManageOutlookNoticeDto> = emptyList(),
)
