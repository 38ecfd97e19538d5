/*
 * Draws the audio button's icon. On each call it reads the playing state from the shared Y_2 and
 * uses it to pick both the icon and its spoken label, tinted with colorScheme.a.
 */
package org.veldador.echurch.feature.landing;

import b5.H0_2;
import b5.x0_2;

import s0.V0_2;

import w0.Y_2;

public final class AudioPlayButtonContent implements p7.e_2 {
    final s0.P_2 colorScheme;
    final Y_2 playingDelegate;

    public AudioPlayButtonContent(s0.P_2 colorScheme, Y_2 playingDelegate) {
        this.colorScheme = colorScheme;
        this.playingDelegate = playingDelegate;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // If the low two bits of changed equal 2 and the composer's E() returns true, R() is
        // called and nothing is drawn on this pass.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // AudioPlayButton$lambda$55 is read once for each choice: true selects x0_2.c() with
        // "Pause", and false selects H0_2.c() with "Play".
        V0_2.a(LandingScreenKt.AudioPlayButton$lambda$55(this.playingDelegate) ? x0_2.c() : H0_2.c(), LandingScreenKt.AudioPlayButton$lambda$55(this.playingDelegate) ? "Pause" : "Play", androidx.compose.foundation.layout.c_2.l(androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 9), 22), this.colorScheme.a, composer, 384, 0);
    }
}
