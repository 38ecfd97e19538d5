/*
 * Carries a weekly outlook summary decoded with kotlinx.serialization; @SerialName maps snake_case
 * JSON keys such as week_label onto camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Defaults let missing keys decode as null text or zero counts; dates stay unparsed strings.
 */
@Serializable
data class WeeklyOutlookSummaryDto(
    val id: String? = null,
    val title: String? = null,
    val theme: String? = null,
    @SerialName("week_label") val weekLabel: String? = null,
    @SerialName("week_start_date") val weekStartDate: String? = null,
    @SerialName("week_end_date") val weekEndDate: String? = null,
    @SerialName("activities_count") val activitiesCount: Int = 0,
    @SerialName("announcements_count") val announcementsCount: Int = 0,
    @SerialName("services_count") val servicesCount: Int = 0,
    @SerialName("published_at") val publishedAt: String? = null,
)
