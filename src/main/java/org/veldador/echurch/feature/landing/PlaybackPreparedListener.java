/*
 * Routes a MediaPlayer prepared callback either to the landing audio handler or to the podcast
 * view model. Kind sets both the target and how receiver and argument are cast.
 */
package org.veldador.echurch.feature.landing;

import android.media.MediaPlayer;

import org.veldador.echurch.feature.podcast.PodcastViewModel;

import w0.Y_2;

public final class PlaybackPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object receiver;
    public final Object argument;

    /**
     * The argument order is receiver, kind, argument, which differs from the order in which the
     * fields are assigned.
     */
    public PlaybackPreparedListener(Object receiver, int kind, Object argument) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final void onPrepared(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                // For kind 0, receiver and argument must both be Y_2 values.
                LandingScreenKt.onAudioPrepared((Y_2) this.receiver, (Y_2) this.argument, player);
                return;
            default:
                // For any non-zero kind, receiver must be a PodcastViewModel and argument a
                // String, otherwise the cast throws.
                PodcastViewModel.onPlayerPrepared((PodcastViewModel) this.receiver, (String) this.argument, player);
                return;
        }
    }
}
