/*
 * Passes "+" to Q3_2.b through one shared INSTANCE, with a style taken from field f of the V3 the
 * composer holds for W3_2.a.
 */
package org.veldador.echurch.feature.visitors;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class PlusLabel implements p7.e_2 {
    public static final PlusLabel INSTANCE = new PlusLabel();

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    /**
     * The style lookup runs only after the check, so a skipped call never reads it; otherwise it
     * is read again on every call.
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
        w0.T0_2 key = W3_2.a;
        Q3_2.b("+", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V3) ((w0.p_2) composer).l(key)).f, composer, 6, 0, 65534);
    }
}
