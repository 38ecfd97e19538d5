/*
 * Callable that passes a title string fixed at construction to Q3_2.b, together with a style, font
 * weight and modifier that it looks up or builds on each call.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class StringTitleContent implements p7.e_2 {
    final String $title;

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.T0_2 typographyLocal = W3_2.a;
        // Reads field k of the V3 obtained via composer.l(W3_2.a); this cast needs the composer to
        // be a w0.p_2 on every path.
        app.text.style.I_2 textStyle = ((V3) ((w0.p_2) composer).l(typographyLocal)).k;
        v1.k fontWeight = v1.k.S;
        // Built anew on each invoke from I0.n_2.O and 12. It is passed second, with fontWeight
        // sixth and textStyle as the last argument before the composer.
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.j(I0.n_2.O, 12);
        Q3_2.b(this.$title, modifier, 0L, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                textStyle, composer, 196656, 0, 65500);
    }

    public StringTitleContent(String str) {
        this.$title = str;
    }
}
