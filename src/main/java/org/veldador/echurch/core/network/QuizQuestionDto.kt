/*
 * Holds one quiz question decoded with kotlinx.serialization; every field but id has a default, so
 * an absent key decodes to empty text, null, zero points or no options.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class QuizQuestionDto(
    val id: Int,
    val question: String = "",
    val type: String? = null,
    @SerialName("scripture_reference") val scriptureReference: String? = null,
    val points: Int = 0,
    val options: List<QuizOptionDto> = emptyList()
)
