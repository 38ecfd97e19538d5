/*
 * Calls Q3_2.b with the label held since construction and null, zero or false elsewhere before the
 * composer. Before that it runs the early exit, which calls R() when the low two bits of i are 2
 * and E() is true.
 */
package org.veldador.echurch.feature.give;

import s0.Q3_2;

public final class MaritalOptionLabelContent implements p7.e_2 {
    final String label;

    public MaritalOptionLabelContent(String str) {
        this.label = str;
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
        Q3_2.b(label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
