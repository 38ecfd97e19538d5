/*
 * Picks one of three calls from two captured flags. Each call sits inside its own group, opened by
 * X with a distinct key and closed by r(false).
 */
package org.veldador.echurch.feature.podcast;

import b5.H0_2;
import b5.x0_2;

import c7.A_2;

import s0.A2_2;
import s0.P_2;
import s0.S_2;
import s0.V0_2;

public final class PlayPauseIcon implements p7.e_2 {
    final boolean $isPreparing;
    final boolean $isPlaying;

    public PlayPauseIcon(boolean z, boolean z2) {
        this.$isPreparing = z;
        this.$isPlaying = z2;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            // Preparing is tested first, so with both flags true A2_2.a runs and neither V0_2.a
            // call is made.
            if (this.$isPreparing) {
                composerImpl.X(638234430);
                A2_2.a(2, 0, 390, 26, 0L, 0L, androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 24), composerImpl);
                composerImpl.r(false);
                return;
            }
            // Reached only when isPreparing is false, and passes x0_2.c() with the text "Pause" to
            // V0_2.a. When both flags are false, control falls through to H0_2.c() with "Play".
            if (this.$isPlaying) {
                composerImpl.X(638238544);
                V0_2.a(x0_2.c(), "Pause", null, ((P_2) composerImpl.l(S_2.a)).a, composerImpl, 48, 4);
                composerImpl.r(false);
                return;
            }
            composerImpl.X(638243059);
            V0_2.a(H0_2.c(), "Play", null, ((P_2) composerImpl.l(S_2.a)).a, composerImpl, 48, 4);
            composerImpl.r(false);
            return;
        }
        ((w0.p_2) composer).R();
    }
}
