/*
 * Singleton callback that passes the fixed text "History" to Q3_2.b, with null, zero or false in
 * every slot before the composer. It calls R() instead only when the low two bits equal 2 and E()
 * returns true.
 */
package org.veldador.echurch.feature.give;

import s0.Q3_2;

public final class HistoryLabelText implements p7.e_2 {
    public static final HistoryLabelText INSTANCE = new HistoryLabelText();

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
        Q3_2.b("History", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
