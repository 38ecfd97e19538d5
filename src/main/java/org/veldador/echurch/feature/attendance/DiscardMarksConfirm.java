/*
 * Stateless shared callback that passes the fixed prompt "Discard these marks?" to Q3_2.b. Apart
 * from the composer-typed argument and the trailing ints, every other option is left null, zero or
 * false.
 */
package org.veldador.echurch.feature.attendance;

import s0.Q3_2;

public final class DiscardMarksConfirm implements p7.e_2 {
    public static final DiscardMarksConfirm INSTANCE = new DiscardMarksConfirm();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Accepts any Number for the second argument and narrows it with intValue.
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // When the low two bits of i are 2 and E() reports true, R() is called and Q3_2.b is
        // skipped.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Discard these marks?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                composer, 6, 0, 131070);
    }
}
