package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so kotlinx.serialization fills in any missing key: strings become
 * null, lists empty, is_published false, services_count 0 and services_web_only true. Dates and
 * timestamps stay raw strings, and snake_case keys map through SerialName.
 */
@Serializable
data class ManageOutlookDetailDto(
    val id: String? = null,
    val title: String? = null,
    val theme: String? = null,
    val intro: String? = null,
    @SerialName("week_start_date") val weekStartDate: String? = null,
    @SerialName("week_end_date") val weekEndDate: String? = null,
    @SerialName("is_published") val isPublished: Boolean = false,
    @SerialName("published_at") val publishedAt: String? = null,
    val activities: List<ManageOutlookActivityDto> = emptyList(),
    val announcements: List<ManageOutlookNoticeDto> = emptyList(),
    @SerialName("services_count") val servicesCount: Int = 0,
    @SerialName("services_web_only") val servicesWebOnly: Boolean = true,
)
