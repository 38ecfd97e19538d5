/*
 * Holds a moment's explain and answer prompts, each null when absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class MomentPromptsDto(
    val explain: String? = null,
    val answer: String? = null,
)
