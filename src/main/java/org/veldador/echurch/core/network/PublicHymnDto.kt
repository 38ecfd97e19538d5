/*
 * Holds one hymn decoded from JSON, with snake_case keys mapped to camelCase properties.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field defaults to null, so keys missing from the payload decode without error.
 */
@Serializable
data class PublicHymnDto(
    val title: String? = null,
    val author: String? = null,
    val year: Int? = null,
    @SerialName("hymnal_ref") val hymnalRef: String? = null,
    val theme: String? = null,
    @SerialName("audio_url") val audioUrl: String? = null,
    val lyrics: String? = null,
)
