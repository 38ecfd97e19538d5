/*
 * Deserializes a weekly-outlook notice and exposes computed display values, each trying its raw
 * fields in a fixed priority order through DateFormatter helpers.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Weekly-outlook notice with display fallbacks for title, body, date, time and venue. */
@Serializable
data class WeeklyOutlookNoticeDto(
    val heading: String? = null,
    val title: String? = null,
    val body: String? = null,
    @SerialName("body_html") val bodyHtml: String? = null,
    @SerialName("body_format") val bodyFormat: String? = null,
    val details: String? = null,
    val date: String? = null,
    @SerialName("date_label") val dateLabel: String? = null,
    val venue: String? = null,
    val time: String? = null,
    @SerialName("time_label") val timeLabel: String? = null,
    @SerialName("cover_image") val coverImage: String? = null,
) {
    /**
     * Heading wins over title; title is used only when DateFormatter.orNull gives null for
     * heading.
     */
    val noticeTitle: String? get() = DateFormatter.orNull(heading) ?: DateFormatter.orNull(title)
    val noticeBody: String? get() = DateFormatter.orNull(body) ?: DateFormatter.orNull(details)
    /**
     * The HTML body is kept only when bodyFormat equals "html" exactly, case-sensitive; any other
     * format yields null even if bodyHtml is set.
     */
    val noticeBodyHtml: String? get() = DateFormatter.orNull(bodyHtml)?.takeIf { bodyFormat == "html" }
    val venueValue: String? get() = DateFormatter.orNull(venue)
    /**
     * An explicit dateLabel wins; otherwise date is tried as an ordinal label, and the raw date is
     * the fallback when that gives null.
     */
    val dateValue: String? get() = DateFormatter.orNull(dateLabel) ?: DateFormatter.ordinalDateLabel(date) ?: DateFormatter.orNull(date)
    val timeValue: String? get() = DateFormatter.orNull(timeLabel) ?: DateFormatter.orNull(time)
}
