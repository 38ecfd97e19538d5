/*
 * MediaPlayer error listener. Kind 0 sends the error to ForumAudioPlayer.handleError with first as
 * the player and second as a callback; any other kind sends it to LandingPlayback.onPlaybackError
 * with both objects as w0.Y_2. The callee's boolean is returned, and MediaPlayer reads it as
 * whether the error was handled.
 */
package org.veldador.echurch.feature.forum;

import android.media.MediaPlayer;

import org.veldador.echurch.feature.landing.LandingPlayback;

public final class MediaErrorListener implements MediaPlayer.OnErrorListener {
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Here kind sits between the two objects, unlike the other media listeners' constructors.
     */
    public MediaErrorListener(Object first, int kind, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
        switch (kind) {
            case 0:
                return ForumAudioPlayer.handleError((ForumAudioPlayer) first, (p7.a_2) second, mediaPlayer, what, extra);

            default:
                return LandingPlayback.onPlaybackError((w0.Y_2) first, (w0.Y_2) second, mediaPlayer, what, extra);
        }
    }
}
