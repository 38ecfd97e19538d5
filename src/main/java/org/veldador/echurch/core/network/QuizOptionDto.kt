/*
 * Serializable quiz option: the id must be present when decoding, while the text falls back to
 * empty when missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class QuizOptionDto(
    val id: Int,
    val text: String = "",
)
