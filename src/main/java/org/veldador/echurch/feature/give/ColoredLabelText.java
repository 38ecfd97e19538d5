/*
 * Calls Q3_2.b with a label string and a long colour held by the instance. It uses the o field of
 * the object read through the W3_2.a key as the style and v1.k.S as the weight. The modifier is
 * derived from I0.n_2.O with the numbers 10 and 4.
 */
package org.veldador.echurch.feature.give;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

public final class ColoredLabelText implements p7.e_2 {
    /**
     * label and color are final and set only in the constructor, so one instance always passes the
     * same text and colour.
     */
    final String label;
    final long color;

    public ColoredLabelText(String str, long j) {
        this.label = str;
        this.color = j;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        T0_2 textStylesKey = W3_2.a;
        app.text.style.I_2 textColor = ((V3) ((w0.p_2) composer).l(textStylesKey)).o;
        v1.k fontWeight = v1.k.S;
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 10, 4);
        Q3_2.b(label, modifier, color, 0L, null, fontWeight, null, 0L, null, null, 0L, 0, false, 1, 0, null, textColor, composer, 196656, 3456, 53208);
    }
}
