/*
 * Singleton callable that, on each invoke, hands E3_2.a() and the text "Back" to s0.V0_2.a, unless
 * the skip check returns first.
 */
package org.veldador.echurch.feature.finance;

import c5.E3_2;

public final class BackButton implements p7.e_2 {
    public static final BackButton INSTANCE = new BackButton();

    @Override
    public Object invoke(Object o, Object o1) {
        // Casts o to w0.m_2 and o1 to Number; other types throw ClassCastException, and a null o1
        // throws NullPointerException.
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
        s0.V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
