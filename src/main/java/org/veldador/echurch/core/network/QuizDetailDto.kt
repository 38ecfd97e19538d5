/*
 * Carries one quiz with its questions, decoded from JSON in which snake_case keys map onto the
 * camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Only id must be present in the JSON; every other absent field takes its default.
 */
@Serializable
data class QuizDetailDto(
    val id: String,
    val title: String = "",
    val description: String? = null,
    val difficulty: String? = null,
    @SerialName("time_limit_seconds") val timeLimitSeconds: Int? = null,
    @SerialName("pass_mark") val passMark: Int = 0,
    @SerialName("total_points") val totalPoints: Int = 0,
    val questions: List<QuizQuestionDto> = emptyList(),
)
