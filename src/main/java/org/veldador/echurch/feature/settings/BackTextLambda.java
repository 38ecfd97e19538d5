/*
 * Has the same body as BackButtonLambda: E3_2.a() and "Back" go to V0_2.a unless skipped.
 */
package org.veldador.echurch.feature.settings;

import c5.E3_2;

import c7.A_2;

import s0.V0_2;

public final class BackTextLambda implements p7.e_2 {
    public static final BackTextLambda INSTANCE = new BackTextLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // With changed as 6, the low bits are 2, so E() decides; with 5 they are 1 and it draws.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
