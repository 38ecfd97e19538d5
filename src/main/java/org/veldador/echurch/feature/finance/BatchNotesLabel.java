/*
 * Shows the fixed caption "Notes for the whole batch (optional)" through Q3_2.b, shared as one
 * stateless INSTANCE.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class BatchNotesLabel implements p7.e_2 {
    public static final BatchNotesLabel INSTANCE = new BatchNotesLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the untyped call: changed must be a Number, its int value goes to the typed
        // invoke, and c7.A_2.a is returned.
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Notes for the whole batch (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
