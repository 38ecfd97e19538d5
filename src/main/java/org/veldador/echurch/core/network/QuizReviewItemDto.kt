/*
 * Decoded JSON for one reviewed question; absent keys take the defaults, and is_correct maps to
 * isCorrect.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizReviewItemDto(
    val question: String = "",
    val explanation: String? = null,
    @SerialName("is_correct") val isCorrect: Boolean = false,
    val options: List<QuizReviewOptionDto> = emptyList(),
)
