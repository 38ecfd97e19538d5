/*
 * Draws one line of text in a colour the caller chooses, with its style read from the composer at
 * draw time rather than fixed.
 */
package org.veldador.echurch.feature.landing;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import v1.k;

public final class ColoredTextContent implements p7.e_2 {
    final long color;
    final String text;

    public ColoredTextContent(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // When the low bits are 2 and E() reports true, R() is called and the text is not drawn.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Built fresh on every call by passing I0.n_2.O to a_2.k with 8 and 2.
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 2);
        // Takes the o field of the V3 returned by composer.l(W3_2.a), so the text follows
        // whichever V3 is in scope.
        app.text.style.I_2 style = ((V3) ((w0.p_2) composer).l(W3_2.a)).o;
        Q3_2.b(this.text, modifier, this.color, 0L, null, k.S, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496);
    }
}
