/*
 * Serializable moment with a question, topic, date and nested prompts, each null when missing.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MomentDto(
    val question: String? = null,
    val topic: String? = null,
    val date: String? = null,
    val prompts: MomentPromptsDto? = null,
)
