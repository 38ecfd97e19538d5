/*
 * Carries one scripture passage decoded from JSON by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Missing keys decode as null, and audioUrl is read from the audio_url key.
 */
@Serializable
data class ScriptureDto(
    val reference: String? = null,
    val text: String? = null,
    val translation: String? = null,
    val theme: String? = null,
    @SerialName("audio_url") val audioUrl: String? = null
)
