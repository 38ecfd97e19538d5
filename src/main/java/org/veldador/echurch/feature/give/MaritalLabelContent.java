/*
 * Calls Q3_2.b with the string given to the constructor and with null, zero or false for every
 * other argument before the composer. Unlike the fixed-title callbacks, it passes 0 rather than 6
 * as the first trailing int.
 */
package org.veldador.echurch.feature.give;

import s0.Q3_2;

public final class MaritalLabelContent implements p7.e_2 {
    final String allLabel;

    public MaritalLabelContent(String str) {
        this.allLabel = str;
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
        Q3_2.b(allLabel, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
