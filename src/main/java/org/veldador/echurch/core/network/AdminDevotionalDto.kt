/*
 * Holds one devotional as exchanged in JSON, mapping snake_case keys to Kotlin properties via
 * kotlinx.serialization; since every property has a default, absent keys decode without error.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * With no publish keys, e.g. {"id":"x"}, decoding yields publishState "draft" and isPublished
 * false.
 */
@Serializable
data class AdminDevotionalDto(
    val id: String? = null,
    val date: String? = null,
    val title: String? = null,
    @SerialName("scripture_reference")
    val scriptureReference: String? = null,
    @SerialName("author_name")
    val authorName: String? = null,
    @SerialName("publish_state")
    val publishState: String = "draft",
    @SerialName("is_published")
    val isPublished: Boolean = false,
    @SerialName("published_at")
    val publishedAt: String? = null,
    @SerialName("updated_at")
    val updatedAt: String? = null,
    @SerialName("scripture_text")
    val scriptureText: String? = null,
    val body: String? = null,
    @SerialName("body_format")
    val bodyFormat: String? = null,
)
