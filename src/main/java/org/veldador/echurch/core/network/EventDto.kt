package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Wire shape of a single event.
 *
 * Only `id` is required; every other field falls back to null or false when absent.
 */
@Serializable
data class EventDto(
    val id: String,
    val title: String? = null,
    val slug: String? = null,
    val location: String? = null,
    @SerialName("starts_at") val startsAt: String? = null,
    @SerialName("ends_at") val endsAt: String? = null,
    @SerialName("is_happening_now") val isHappeningNow: Boolean = false,
    @SerialName("is_featured") val isFeatured: Boolean = false,
    val organizer: String? = null,
    @SerialName("cover_image") val coverImage: String? = null,
    @SerialName("rsvp_response") val rsvpResponse: String? = null,
    val description: String? = null,
    val source: String? = null,
    val kind: String? = null,
    @SerialName("outlook_id") val outlookId: String? = null,
) {
    /**
     * True only when source is "outlook" in any letter case, so "Outlook" and "OUTLOOK" both
     * match; a null source makes the safe call yield null, which `== true` turns into false.
     */
    val isOutlook: Boolean get() = source?.equals("outlook", ignoreCase = true) == true
}
