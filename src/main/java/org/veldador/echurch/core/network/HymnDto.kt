/*
 * Holds one hymn decoded by kotlinx.serialization.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class HymnDto(
    val title: String? = null,
    val author: String? = null,
    val theme: String? = null,
    @SerialName("hymnal_ref") val hymnalRef: String? = null,
    val lyrics: String? = null,
    @SerialName("lyrics_url") val lyricsUrl: String? = null,
    @SerialName("audio_url") val audioUrl: String? = null
)
