package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Summary of a form. Every field is optional and falls back to its default when the key is absent.
 */
@Serializable
data class FormSummaryDto(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("theme_color")
    val themeColor: String? = null,
    @SerialName("header_image")
    val headerImage: String? = null,
    @SerialName("question_count")
    val questionCount: Int = 0,
    @SerialName("one_response_per_user")
    val oneResponsePerUser: Boolean = false,
    @SerialName("already_submitted")
    val alreadySubmitted: Boolean = false,
    @SerialName("expires_at")
    val expiresAt: String? = null,
    @SerialName("web_url")
    val webUrl: String? = null,
)
