/*
 * Holds one submitted answer; question, type and value stay null when absent from input.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class FormSubmittedAnswerDto(
    val question: String? = null,
    val type: String? = null,
    val value: String? = null,
)
