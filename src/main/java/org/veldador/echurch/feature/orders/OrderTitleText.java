/*
 * Draws the given text as a title: after the skip check it reads a text style and a colour through
 * the composer, fixes the font weight to v1.k.S, builds a padded modifier, and passes all four
 * with the text to Q3_2.b.
 */
package org.veldador.echurch.feature.orders;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

/**
 * Padded title text styled from the theme's typography and colour scheme.
 */
public final class OrderTitleText implements p7.e_2 {

    final String text;

    public OrderTitleText(String text) {
        this.text = text;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke(
                (w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (((($changed & 0b11) == 2) && ((((w0.p_2) $composer).E())))) {
            ((w0.p_2) $composer).R();
            return;
        }
        T0_2 typographyLocal = W3_2.a;
        w0.p_2 composerImpl = (w0.p_2) $composer;
        app.text.style.I_2 style = ((V3) composerImpl.l(typographyLocal)).o;
        v1.k fontWeight = v1.k.S;
        long color = ((s0.P_2) composerImpl.l(s0.S_2.a)).a;
        // Padding values 10 and 5 are fixed here, not taken from the theme.
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 10, 5);
        Q3_2.b(text, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, $composer, 196656, 0, 65496);
    }

}
