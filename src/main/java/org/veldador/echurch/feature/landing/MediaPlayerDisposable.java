/*
 * Frees a MediaPlayer when the composition disposes this object.
 */
package org.veldador.echurch.feature.landing;

import android.media.MediaPlayer;

import b5.K7;

public final class MediaPlayerDisposable implements w0.E_2 {
    final MediaPlayer player;
    final w0.F_2 statusEvent;

    public MediaPlayerDisposable(w0.F_2 statusEvent, MediaPlayer player) {
        this.statusEvent = statusEvent;
        this.player = player;
    }

    @Override
    public void dispose() {
        // Anything thrown by release(), errors included, is caught and passed to K7.a, so dispose
        // never throws to its caller.
        try {
            this.player.release();
        } catch (Throwable th) {
            K7.a(th);
        }
    }
}
