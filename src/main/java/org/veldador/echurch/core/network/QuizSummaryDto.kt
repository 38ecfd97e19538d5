/*
 * One quiz in a list: its size, difficulty, optional time limit in seconds and bestScore, which is
 * null when the server sends none.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizSummaryDto(
    val id: String = "",
    val title: String = "",
    val description: String? = null,
    @SerialName("difficulty_label") val difficultyLabel: String? = null,
    @SerialName("question_count") val questionCount: Int = 0,
    @SerialName("time_limit_seconds") val timeLimitSeconds: Int? = null,
    @SerialName("best_score") val bestScore: Int? = null,
)
