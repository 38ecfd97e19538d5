/*
 * MediaPlayer prepared listener routed by kind: 0 passes target as a callback to
 * ForumAudioPlayer.handlePrepared, and any other kind passes it as a MediaPlayer to
 * AlarmActivity.handleAlarmPrepared, each along with the prepared player.
 */
package org.veldador.echurch.feature.forum;

import android.media.MediaPlayer;

import org.veldador.echurch.feature.planner.alarm.AlarmActivity;

public final class MediaPreparedListener implements MediaPlayer.OnPreparedListener {
    public final int kind;
    public final Object target;

    /**
     * Here kind comes first, unlike MediaCompletionListener, where it comes last.
     */
    public MediaPreparedListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onPrepared(MediaPlayer mediaPlayer) {
        switch (kind) {
            case 0:
                ForumAudioPlayer.handlePrepared((p7.a_2) target, mediaPlayer);
                return;

            default:
                AlarmActivity.handleAlarmPrepared((MediaPlayer) target, mediaPlayer);
                return;
        }
    }
}
