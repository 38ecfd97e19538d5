/*
 * Holds a decoded quiz outcome: the score against total points, a percentage, a pass flag with its
 * pass mark, and review items for each question.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field has a default, so an absent key decodes to null, empty, zero or false. Snake_case
 * keys map through SerialName, and percentage is read by LenientDoubleSerializer instead of the
 * built-in Double decoder.
 */
@Serializable
data class QuizResultDto(
    @SerialName("quiz_id") val quizId: String? = null,
    @SerialName("quiz_title") val quizTitle: String = "",
    val score: Int = 0,
    @SerialName("total_points") val totalPoints: Int = 0,
    @Serializable(with = LenientDoubleSerializer::class) val percentage: Double = 0.0,
    val passed: Boolean = false,
    @SerialName("pass_mark") val passMark: Int = 0,
    val review: List<QuizReviewItemDto> = emptyList()
)
