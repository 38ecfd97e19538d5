/*
 * Builds the scrollable live page as a padded column: a header first, then a loading spinner, an
 * empty-state card, or the player followed by an optional rail of recent videos. Which branch
 * shows depends on the view model's loading flag, whether a status has arrived, and the target
 * resolved from that status and the selected id.
 */
package org.veldador.echurch.feature.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.LiveStatusDto

/** The scrollable page body (header → hero → rail). */
@Composable
internal fun BoxScope.LiveContent(
    status: LiveStatusDto?,
    viewModel: LiveViewModel,
    playing: MutableState<Boolean>,
    selectedId: MutableState<String?>,
) {
    Column(
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState())
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        Header(title = status?.heading, liveNow = status?.liveNow == true)

        // The spinner shows only while nothing has been loaded yet. Once a status exists, a later
        // reload keeps showing the old content.
        if (viewModel.loading && status == null) {
            Box(
                Modifier.fillMaxWidth().height(220.dp),
                contentAlignment = Alignment.Center,
            ) { CircularProgressIndicator() }
            // Ends the Column lambda early, so nothing below the spinner is composed on this pass.
            return@Column
        }

        // A null status yields a null target without calling resolveTarget.
        val target = status?.let { resolveTarget(it, selectedId.value) }
        if (target == null) {
            // viewModel.error may be null, in which case NoStreamCard shows its default text.
            NoStreamCard(message = viewModel.error)
        } else {
            PlayerCard(target, playing.value, viewModel.origin, { playing.value = true })

            // A non-null target already implies a non-null status, but the explicit check lets the
            // compiler smart-cast status. An empty list hides the rail.
            if (status != null && status.recentVideos.isNotEmpty()) {
                // The rail highlights the resolved target's videoId rather than the raw selectedId
                // value.
                RecentVideosRail(
                    videos = status.recentVideos,
                    selectedId = target.videoId,
                    onSelect = {
                        selectedId.value = it.id
                        playing.value = true // selecting from the rail should start playback
                    },
                )
            }
        }
    }
}
