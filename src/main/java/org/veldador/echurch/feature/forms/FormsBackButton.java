/*
 * Shows the back icon from E3_2.a() with the text "Back" through V0_2.a, as one stateless INSTANCE
 * that FormsComposables wraps in lambda_1.
 */
package org.veldador.echurch.feature.forms;

import c5.E3_2;

import c7.A_2;

import s0.V0_2;

public final class FormsBackButton implements p7.e_2 {
    public static final FormsBackButton INSTANCE = new FormsBackButton();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Only when changed & 3 is 2 is the composer cast and asked E(); a true answer calls R()
        // and returns.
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
