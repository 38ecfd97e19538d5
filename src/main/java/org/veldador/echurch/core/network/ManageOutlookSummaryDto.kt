/*
 * Carries one decoded summary: a week's start and end dates kept as raw strings, its publish
 * state, and counts of activities and announcements.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so JSON keys missing from the payload decode to null, false or
 * zero instead of failing.
 */
@Serializable
data class ManageOutlookSummaryDto(
    val id: String? = null,
    val title: String? = null,
    val theme: String? = null,
    @SerialName("week_start_date")
    val weekStartDate: String? = null,
    @SerialName("week_end_date")
    val weekEndDate: String? = null,
    @SerialName("is_published")
    val isPublished: Boolean = false,
    @SerialName("published_at")
    val publishedAt: String? = null,
    @SerialName("activities_count")
    val activitiesCount: Int = 0,
    @SerialName("announcements_count")
    val announcementsCount: Int = 0
)
