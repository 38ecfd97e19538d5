/*
 * Draws the icon returned by z4.a() with the content description "Close"; the class keeps no state
 * and is used only through INSTANCE.
 */
package org.veldador.echurch.feature.events;

import c5.z4;

import s0.V0_2;

public final class CloseButtonContent implements p7.e_2 {

    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public Object invoke(Object p0, Object p1) {
        invoke((w0.m_2) p0, ((Number) p1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // When the low two bits of i are 2 and E() returns true, R() is called and nothing is
        // drawn.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0_2.a(z4.a(), "Close", null, 0L, composer, 48, 12);
    }
}
