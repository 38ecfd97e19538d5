/*
 * Calls api.podcastEpisodes with 30 inside safeApiCall, then unwraps the response's nested data
 * field, so a Success carries the episode list directly and a Failure is returned unchanged.
 */
package org.veldador.echurch.feature.podcast

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.PodcastEpisodeDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

suspend fun PodcastViewModel.loadPodcasts(): NetworkTag<List<PodcastEpisodeDto>> {
    return when (
        val result =
            safeApiCall {
                api.podcastEpisodes(30)
            }
    ) {
        is Success -> {
            Success(
                data = result.data.data,
            )
        }
        is Failure -> {
            result
        }
    }
}
