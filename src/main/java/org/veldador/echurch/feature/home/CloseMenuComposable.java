/*
 * Singleton that passes z4.a() and the text "Close menu" to s0.V0_2.a with the composer, unless
 * the early-return check below fires. The two-argument invoke returns c7.A_2.a.
 */
package org.veldador.echurch.feature.home;

import c5.z4;

public final class CloseMenuComposable implements p7.e_2 {
    public static final CloseMenuComposable INSTANCE = new CloseMenuComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Same skip rule as the other singletons: i & 3 == 2 together with composerImpl.E() leads
        // to R() and an early return.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(z4.a(), "Close menu", null, 0L, composer, 48, 12);
    }
}
