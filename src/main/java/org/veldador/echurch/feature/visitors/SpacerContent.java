/*
 * Calls A2_2.a with a fixed set of arguments and the composer, wrapped as one shared two-argument
 * callback.
 */
package org.veldador.echurch.feature.visitors;

import s0.A2_2;

public final class SpacerContent implements p7.e_2 {
    public static final SpacerContent INSTANCE = new SpacerContent();

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    /**
     * Nothing here depends on state, so every call that passes the check makes the identical
     * A2_2.a call.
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
        A2_2.a(0.0f, 0, 0, 31, 0L, 0L, null, composer);
    }
}
