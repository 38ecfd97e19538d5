/*
 * Draws the captured label as text with a style read from the composer, a fixed weight and a fixed
 * modifier. Unlike the constant text classes, each instance carries its own label.
 */
package org.veldador.echurch.feature.manage;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class LabelText implements p7.e_2 {
    final String label;

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        w0.T0_2 typographyLocal = W3_2.a;
        // The style is the o field of the V3 that l(W3_2.a) returns, so it is looked up again on
        // every draw that is not skipped.
        app.text.style.I_2 style = ((V3) ((w0.p_2) $composer).l(typographyLocal)).o;
        v1.k weight = v1.k.T;
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 7, 2);
        Q3_2.b(label, modifier, 0L, 0L, null, weight,
                null, 0L, null,
                null, 0L, 0,
                false, 0, 0, null,
                style, $composer, 196656, 0, 65500);
    }

    public LabelText(String label) {
        this.label = label;
    }
}
