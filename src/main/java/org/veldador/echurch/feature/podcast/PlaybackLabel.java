/*
 * Stateless singleton p7.e_2 callback that passes the fixed string "Playback" to Q3_2.b.
 * PodcastComposables wraps this INSTANCE as its second lambda.
 */
package org.veldador.echurch.feature.podcast;

import c7.A_2;

import s0.Q3_2;

public final class PlaybackLabel implements p7.e_2 {
    public static final PlaybackLabel INSTANCE = new PlaybackLabel();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Only R() runs instead when the low two bits of i are 2 and E() returns true.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            Q3_2.b("Playback", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
