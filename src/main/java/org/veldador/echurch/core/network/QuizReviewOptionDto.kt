/*
 * Decoded JSON for one answer choice, marking whether it is correct and whether it was selected.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizReviewOptionDto(
    val text: String = "",
    @SerialName("is_correct") val isCorrect: Boolean = false,
    @SerialName("was_selected") val wasSelected: Boolean = false,
)
