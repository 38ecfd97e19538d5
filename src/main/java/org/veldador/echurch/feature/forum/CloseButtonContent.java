/*
 * Singleton callback whose typed invoke calls s0.V0_2.a with the icon from z4.a() and the
 * description "Close".
 */
package org.veldador.echurch.feature.forum;

import c5.z4;

public final class CloseButtonContent implements p7.e_2 {
    public static final CloseButtonContent INSTANCE = new CloseButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // The call is skipped only when the low two bits of i equal 2 and E() returns true; in
        // that case R() runs and the method returns at once.
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        s0.V0_2.a(z4.a(), "Close", null, 0L, composer, 48, 12);
    }
}
