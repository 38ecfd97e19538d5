/*
 * Singleton callable that hands the fixed text "Reference (optional)" to Q3_2.b on each call that
 * passes the skip check.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class ReferenceFieldLabel implements p7.e_2 {
    public static final ReferenceFieldLabel INSTANCE = new ReferenceFieldLabel();

    @Override
    public Object invoke(Object o, Object o1) {
        // Wrong argument types throw ClassCastException here, before the typed overload runs; the
        // return value is always c7.A_2.a.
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
        Q3_2.b("Reference (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }
}
