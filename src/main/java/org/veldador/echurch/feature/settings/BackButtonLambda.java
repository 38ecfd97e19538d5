/*
 * Passes E3_2.a() and the text "Back" to V0_2.a, unless the skip check on changed returns first.
 */
package org.veldador.echurch.feature.settings;

import c5.E3_2;

import c7.A_2;

import s0.V0_2;

public final class BackButtonLambda implements p7.e_2 {
    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // changed & 3 keeps the low two bits; only 2 reaches E(), so 0, 1 or 3 always draw.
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
