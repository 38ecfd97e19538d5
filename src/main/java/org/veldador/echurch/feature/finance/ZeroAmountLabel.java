/*
 * Singleton callable that hands the fixed text "0.00" to Q3_2.b on every call that passes the skip
 * check.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class ZeroAmountLabel implements p7.e_2 {
    public static final ZeroAmountLabel INSTANCE = new ZeroAmountLabel();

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
        // The text is a string literal, not formatted from a number, so it never varies with
        // currency or locale.
        Q3_2.b("0.00", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
    }
}
