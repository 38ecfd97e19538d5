/*
 * Passes player events on to callbacks kept in State holders, so each event calls the lambda that
 * is current at that moment, not one captured when the listener was built. Ready and ended states
 * fire the start and end callbacks. Network connection failures and timeouts go to the
 * offline-failure callback, while every other error shows a toast and goes to the end callback.
 * The remaining overrides do nothing.
 */
package org.veldador.echurch.feature.status

import android.content.Context
import android.widget.Toast
import androidx.compose.runtime.State
import androidx.media3.common.AudioAttributes
import androidx.media3.common.MediaMetadata
import androidx.media3.common.PlaybackException
import androidx.media3.common.PlaybackParameters
import androidx.media3.common.Player
import androidx.media3.common.TrackSelectionParameters
import androidx.media3.common.Tracks

/** Listener that passes player transitions on to the composable's current callbacks. */
internal class VideoPlaybackListener(
    private val currentOnStarted: State<() -> Unit>,
    private val currentOnEnded: State<() -> Unit>,
    private val context: Context,
    private val currentOnOfflineFailure: State<() -> Unit>,
) : Player.Listener {
    /**
     * The ready state can be reached again, for example after a rebuffer, so the start callback
     * may run more than once for one video.
     */
    override fun onPlaybackStateChanged(playbackState: Int) {
        // Idle and buffering states match no branch and are ignored.
        when (playbackState) {
            Player.STATE_READY -> currentOnStarted.value() // Ready to play.
            Player.STATE_ENDED -> currentOnEnded.value() // Reached end.
        }
    }

    override fun onPlaybackParametersChanged(playbackParameters: PlaybackParameters) = Unit

    override fun onSeekBackIncrementChanged(seekBackIncrementMs: Long) = Unit

    override fun onSeekForwardIncrementChanged(seekForwardIncrementMs: Long) = Unit

    override fun onMaxSeekToPreviousPositionChanged(maxSeekToPreviousPositionMs: Long) = Unit

    override fun onTracksChanged(tracks: Tracks) = Unit

    override fun onMediaMetadataChanged(mediaMetadata: MediaMetadata) = Unit

    override fun onPlaylistMetadataChanged(mediaMetadata: MediaMetadata) = Unit

    override fun onRenderedFirstFrame() = Unit

    override fun onIsLoadingChanged(isLoading: Boolean) = Unit

    override fun onAvailableCommandsChanged(availableCommands: Player.Commands) = Unit

    override fun onTrackSelectionParametersChanged(parameters: TrackSelectionParameters) = Unit

    override fun onAudioAttributesChanged(audioAttributes: AudioAttributes) = Unit

    override fun onPlayWhenReadyChanged(playWhenReady: Boolean, reason: Int) = Unit

    override fun onPlaybackSuppressionReasonChanged(playbackSuppressionReason: Int) = Unit

    override fun onRepeatModeChanged(repeatMode: Int) = Unit

    override fun onShuffleModeEnabledChanged(shuffleModeEnabled: Boolean) = Unit

    override fun onPlayerError(error: PlaybackException) {
        // Network failures are handed to the offline callback; anything else
        // shows a toast and the video is skipped.
        when (error.errorCode) {
            // Only these two codes count as offline; any other network error, such as a bad HTTP
            // status, takes the toast-and-skip path.
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_FAILED,
            PlaybackException.ERROR_CODE_IO_NETWORK_CONNECTION_TIMEOUT,
            -> currentOnOfflineFailure.value()

            else -> {
                Toast.makeText(context, "This video could not be played, so it was skipped.", Toast.LENGTH_LONG).show()
                currentOnEnded.value() // Skip the video.
            }
        }
    }

    /**
     * Left empty so that each error is handled once, through onPlayerError; this callback also
     * fires with null when an error clears.
     */
    override fun onPlayerErrorChanged(error: PlaybackException?) = Unit

    override fun onPositionDiscontinuity(reason: Int) = Unit
}
