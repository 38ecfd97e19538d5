/*
 * Passes the fixed string "Notes (optional)" to Q3_2.b, exposed as one shared callback INSTANCE.
 */
package org.veldador.echurch.feature.visitors;

import s0.Q3_2;

public final class NotesLabel implements p7.e_2 {
    public static final NotesLabel INSTANCE = new NotesLabel();

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    /**
     * Example: i = 6 gives 6 & 3 = 2, so composerImpl.E() is consulted; a true result calls R()
     * and returns without reaching Q3_2.b.
     */
    public final void invoke(w0.m_2 composer, int i) {
        // Skip when the composer reports that nothing changed.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Notes (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
