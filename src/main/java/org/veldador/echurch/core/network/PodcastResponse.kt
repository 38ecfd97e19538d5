/*
 * Wraps the podcast episode list under data, empty when the key is absent.
 */
package org.veldador.echurch.core.network

import kotlinx.serialization.Serializable

@Serializable
data class PodcastResponse(
    val data: List<PodcastEpisodeDto> = emptyList(),
)
