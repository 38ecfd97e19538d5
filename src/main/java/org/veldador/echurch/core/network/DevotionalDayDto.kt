/*
 * Describes one devotional day decoded from JSON with kotlinx.serialization, where the SerialName
 * annotations map snake_case keys to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a key missing from the payload decodes to null, or to 0 for the
 * comment count, rather than failing.
 */
@Serializable
data class DevotionalDayDto(
    val id: String? = null,
    val date: String? = null,
    val title: String? = null,
    @SerialName("scripture_reference") val scriptureReference: String? = null,
    @SerialName("scripture_text") val scriptureText: String? = null,
    val body: String? = null,
    @SerialName("body_html") val bodyHtml: String? = null,
    @SerialName("body_format") val bodyFormat: String? = null,
    val author: String? = null,
    @SerialName("published_label") val publishedLabel: String? = null,
    @SerialName("share_url") val shareUrl: String? = null,
    val excerpt: String? = null,
    val reactions: ReactionSummaryDto? = null,
    @SerialName("comment_count") val commentCount: Int = 0,
)
