/*
 * Back icon content with no state of its own. Because every use is identical, one shared INSTANCE
 * serves all callers, and LandingComposables wraps it.
 */
package org.veldador.echurch.feature.landing;

import c5.E3_2;

import s0.V0_2;

public final class DefaultBackButtonContent implements p7.e_2 {
    public static final DefaultBackButtonContent INSTANCE = new DefaultBackButtonContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Uses the same skip test as BackButtonContent: low bits of 2 plus a true E() lead to R()
        // and an early return.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The tint is always P0.t_2.d whatever the scheme, and the flag value 3120 differs from
        // the 48 used by BackButtonContent.
        V0_2.a(E3_2.a(), "Back", null, P0.t_2.d, composer, 3120, 4);
    }
}
