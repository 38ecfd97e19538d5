/*
 * Describes one weekly outlook as decoded by kotlinx.serialization from JSON with snake_case keys.
 * Every field has a default, so an absent key yields null or an empty list. Callers read services
 * through serviceList, which picks one of two lists.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * serviceList never merges the two lists: if services holds two entries and divineServices holds
 * three, it returns only the two.
 */
@Serializable
data class WeeklyOutlookDetailDto(
    val id: String? = null,
    val title: String? = null,
    val theme: String? = null,
    val intro: String? = null,
    @SerialName("intro_html") val introHtml: String? = null,
    @SerialName("intro_format") val introFormat: String? = null,
    @SerialName("week_label") val weekLabel: String? = null,
    @SerialName("week_start_date") val weekStartDate: String? = null,
    @SerialName("week_end_date") val weekEndDate: String? = null,
    val activities: List<WeeklyOutlookActivityDto> = emptyList(),
    val services: List<WeeklyOutlookServiceDto> = emptyList(),
    @SerialName("divine_services") val divineServices: List<WeeklyOutlookServiceDto> = emptyList(),
    val announcements: List<WeeklyOutlookNoticeDto> = emptyList(),
    @SerialName("published_at") val publishedAt: String? = null,
) {
    // Falls back to divine services when no services are given.
    val serviceList: List<WeeklyOutlookServiceDto>
        get() = if (services.isNotEmpty()) services else divineServices
}
