/*
 * Builds the "HAPPENING NOW" caption, with an optional end text appended. It passes the caption to
 * Q3_2.b with a text style, font weight, letter spacing and color read from the composer.
 */
package org.veldador.echurch.feature.events;

import b5.a0_2;

import s0.P_2;
import s0.Q3_2;
import s0.S_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

public final class HappeningNowBanner implements p7.e_2 {
    final String $until;

    public HappeningNowBanner(String str) {
        this.$until = str;
    }

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.m_2) p0, ((Number) p1).intValue());
        return c7.A_2.a;
    }

    /**
     * Uses the same early return as the other slots: low bits 2 plus E() true leads to R() and no
     * caption.
     */
    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        String str;
        String str2 = this.$until;
        // A null $until gives just "HAPPENING NOW". Otherwise the text is appended after a middle
        // dot with two spaces on each side, e.g. "noon" yields "HAPPENING NOW  ·  UNTIL noon".
        if (str2 != null) {
            str = "HAPPENING NOW  \u00b7  UNTIL ".concat(str2);
        } else {
            str = "HAPPENING NOW";
        }
        T0_2 typographyLocal = W3_2.a;
        w0.p_2 composerImpl = (w0.p_2) composer;
        // The text style is field o of the V3 value read with W3_2.a, and the color is field b of
        // the P_2 value read with S_2.a. Letter spacing is built from 0.8 by a0_2.a.
        app.text.style.I_2 textStyle = ((V3) composerImpl.l(typographyLocal)).o;
        v1.k fontWeight = v1.k.T;
        long letterSpacing = a0_2.a(0.8);
        long color = ((P_2) composerImpl.l(S_2.a)).b;
        Q3_2.b(str, androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 3), color, 0L, null, fontWeight, null, letterSpacing, null, null, 0L, 2, false, 1, 0, null, textStyle, composer, 12779568, 3120, 55128);
    }
}
