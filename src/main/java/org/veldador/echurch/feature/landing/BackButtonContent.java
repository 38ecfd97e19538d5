/*
 * Draws a back icon described as "Back", tinted from the colour scheme passed in at construction.
 */
package org.veldador.echurch.feature.landing;

import c5.E3_2;

import s0.V0_2;

public final class BackButtonContent implements p7.e_2 {
    final s0.P_2 colorScheme;

    public BackButtonContent(s0.P_2 colorScheme) {
        this.colorScheme = colorScheme;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Uses the same early exit as the other content classes: when the low bits equal 2 and E()
        // is true, R() runs and no icon is emitted.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The tint comes from colorScheme.o, while DefaultBackButtonContent draws the same icon in
        // the fixed P0.t_2.d.
        V0_2.a(E3_2.a(), "Back", null, this.colorScheme.o, composer, 48, 4);
    }
}
