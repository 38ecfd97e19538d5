/*
 * Passes a caller-chosen text and color to Q3_2.b. It adds a style read from the composer, a fixed
 * v1.k.S weight and a modifier built by a_2.k.
 */
package org.veldador.echurch.feature.visitors;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class ColoredTextLabel implements p7.e_2 {
    final long color;
    final String text;

    /**
     * Both values are final and set once here, so each text and color pair needs its own instance,
     * unlike the singleton labels.
     */
    public ColoredTextLabel(String str, long j) {
        this.text = str;
        this.color = j;
    }

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Skip when the composer reports that nothing changed.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.T0_2 key = W3_2.a;
        app.text.style.I_2 style = ((V3) ((w0.p_2) composer).l(key)).o;
        v1.k weight = v1.k.S;
        int changed = 196656;

        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 10, 5);
        Q3_2.b(this.text, modifier, this.color, 0L, null, weight, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, changed, 0, 65496);
    }
}
