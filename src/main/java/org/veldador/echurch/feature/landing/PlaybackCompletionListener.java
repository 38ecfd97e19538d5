/*
 * Routes a MediaPlayer completion callback to one of two handlers, chosen by kind and fed the
 * stored target together with the finished player.
 */
package org.veldador.echurch.feature.landing;

import android.media.MediaPlayer;

import org.veldador.echurch.feature.podcast.PodcastViewModel;

import w0.Y_2;

public final class PlaybackCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    public final Object target;

    public PlaybackCompletionListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onCompletion(MediaPlayer player) {
        switch (this.kind) {
            case 0:
                // Kind 0 expects target to be a Y_2 and hands it to LandingScreenKt.
                LandingScreenKt.onAudioCompleted((Y_2) this.target, player);
                return;
            default:
                // Any other kind needs target to be a MediaPlayer, and that player is passed along
                // with the one reporting completion.
                PodcastViewModel.onPlayerCompleted((MediaPlayer) this.target, player);
                return;
        }
    }
}
