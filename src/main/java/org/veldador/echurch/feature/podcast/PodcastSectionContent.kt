/*
 * Wraps the view model's refresh as refreshEpisodes, which the podcast screen passes to
 * SectionState as its refresh callback.
 */
package org.veldador.echurch.feature.podcast

internal fun PodcastViewModel.refreshEpisodes(): Unit {
    refresh()
}
