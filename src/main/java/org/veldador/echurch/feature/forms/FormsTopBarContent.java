/*
 * Shows the icon from x4_2.a() through V0_2.a, with no text and a fourth argument read from the
 * composer, as one stateless INSTANCE.
 */
package org.veldador.echurch.feature.forms;

import c5.x4_2;

import c7.A_2;

import s0.V0_2;

import w0.T0_2;

public final class FormsTopBarContent implements p7.e_2 {
    public static final FormsTopBarContent INSTANCE = new FormsTopBarContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 imageVector = x4_2.a();
        T0_2 localKey = s0.S_2.a;
        // Passes null where the back buttons pass "Back", and field a of the s0.P_2 under s0.S_2.a
        // where they pass 0L.
        V0_2.a(imageVector, null, null, ((s0.P_2) ((w0.p_2) composer).l(localKey)).a, composer, 48, 4);
    }
}
