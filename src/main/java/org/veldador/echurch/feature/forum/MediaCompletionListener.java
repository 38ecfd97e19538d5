/*
 * MediaPlayer completion listener shared by forum audio and notebook playback. Kind 0 casts target
 * to ForumAudioPlayer and calls ForumAudioPlayer.handleCompletion; any other kind casts it to
 * MediaPlayer and calls NotebookPlayback.releaseOnCompletion. Both pass on the action and the
 * finished player.
 */
package org.veldador.echurch.feature.forum;

import android.media.MediaPlayer;

import org.veldador.echurch.feature.notebook.NotebookPlayback;

public final class MediaCompletionListener implements MediaPlayer.OnCompletionListener {
    public final int kind;
    /**
     * Its type must match kind, since the cast happens only when completion fires, not at
     * construction.
     */
    public final Object target;
    public final p7.a_2 action;

    public MediaCompletionListener(Object target, p7.a_2 action, int kind) {
        this.kind = kind;
        this.target = target;
        this.action = action;
    }

    @Override
    public final void onCompletion(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                ForumAudioPlayer.handleCompletion((ForumAudioPlayer) target, action, mediaPlayer);
                return;

            default:
                NotebookPlayback.releaseOnCompletion((MediaPlayer) target, action, mediaPlayer);
                return;
        }
    }
}
