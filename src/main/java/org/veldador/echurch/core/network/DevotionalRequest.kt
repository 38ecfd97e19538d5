/*
 * Serializable devotional payload whose snake_case JSON keys come from each @SerialName; other
 * keys match property names.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only date, title and body lack defaults, so decoding fails without them.
 */
@Serializable
data class DevotionalRequest(
    val uuid: String? = null,
    val date: String,
    val title: String,
    val body: String,
    @SerialName("scripture_reference") val scriptureReference: String? = null,
    @SerialName("scripture_text") val scriptureText: String? = null,
    @SerialName("author_name") val authorName: String? = null,
    @SerialName("is_published") val isPublished: Boolean = false,
    @SerialName("published_at") val publishedAt: String? = null
)
