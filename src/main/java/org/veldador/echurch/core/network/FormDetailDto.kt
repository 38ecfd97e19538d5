/*
 * Holds one form's details as decoded by kotlinx.serialization, mapping the payload's snake_case
 * keys onto camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property has a default, so a payload missing any key still decodes: text fields become
 * null, questionCount becomes 0, flags become false and questions becomes an empty list.
 * questionCount is read on its own and is not computed from questions.
 */
@Serializable
data class FormDetailDto(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    @SerialName("theme_color") val themeColor: String? = null,
    @SerialName("question_count") val questionCount: Int = 0,
    @SerialName("show_progress") val showProgress: Boolean = false,
    @SerialName("one_response_per_user") val oneResponsePerUser: Boolean = false,
    @SerialName("already_submitted") val alreadySubmitted: Boolean = false,
    @SerialName("confirmation_message") val confirmationMessage: String? = null,
    @SerialName("web_url") val webUrl: String? = null,
    val questions: List<FormQuestionDto> = emptyList()
)
