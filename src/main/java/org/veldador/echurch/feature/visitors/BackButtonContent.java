/*
 * Hands an E3_2.a() value and the string "Back" to s0.V0_2.a, wrapped as a shared two-argument
 * callback.
 */
package org.veldador.echurch.feature.visitors;

import c5.E3_2;

public final class BackButtonContent implements p7.e_2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    /**
     * The cast to w0.p_2 happens only when the low two bits of i equal 2; otherwise composer
     * reaches s0.V0_2.a as the plain w0.m_2.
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
        s0.V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
