/*
 * Shows the back icon from E3_2.a() with the text "Back" through V0_2.a, shared as one stateless
 * INSTANCE.
 */
package org.veldador.echurch.feature.finance;

import c5.E3_2;

public final class BackNavigationButton2 implements p7.e_2 {
    public static final BackNavigationButton2 INSTANCE = new BackNavigationButton2();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Drawing is skipped only when the low two bits of changed equal 2 and E() returns true;
        // then R() runs instead.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
