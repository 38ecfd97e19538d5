/*
 * Serializable body holding submitted answers as a map from string keys to integers.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class QuizSubmitRequest(
    val answers: Map<String, Int>,
)
