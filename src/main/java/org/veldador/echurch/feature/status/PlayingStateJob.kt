package org.veldador.echurch.feature.status

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.media3.exoplayer.ExoPlayer

/** Keeps the player's playWhenReady in step with [playing]. */
@Composable
internal fun PlayingStateJob(player: ExoPlayer, playing: Boolean) {
    // It is also keyed on the player, so a replaced player still gets the current flag.
    LaunchedEffect(player, playing) {
        player.playWhenReady = playing
    }
}
