/*
 * Supplies "Occupation (optional)" to Q3_2.b through a stateless callback whose single INSTANCE
 * can be reused anywhere.
 */
package org.veldador.echurch.feature.visitors;

import s0.Q3_2;

public final class OccupationLabel implements p7.e_2 {
    public static final OccupationLabel INSTANCE = new OccupationLabel();

    /**
     * Adapter for untyped callers: obj1 is unboxed with intValue(), so any Number subclass is
     * accepted, and the result is always c7.A_2.a.
     */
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
        Q3_2.b("Occupation (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
