/*
 * Composable slot for one string; each pass looks up a style through the composer and builds a new
 * modifier before calling Q3_2.b.
 */
package org.veldador.echurch.feature.sermonai;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

/**
 * Renders {@code text} with a style read from a theme composition local and a modifier built
 * with the values 8 and 4.
 */
public final class SermonAiTextContent implements p7.e_2 {
    final String text;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            T0_2 localKey = W3_2.a;
            // The style is the o field of the V3 that composer.l returns for W3_2.a.
            app.text.style.I_2 textStyle = ((V3) ((w0.p_2) composer).l(localKey)).o;
            I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 4);
            // Unlike the plain labels, the modifier and style are filled in here, and the last
            // argument is 65532 instead of 131070.
            Q3_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
        }
    }
    
    public SermonAiTextContent(final String text) {
        this.text = text;
    }
}
