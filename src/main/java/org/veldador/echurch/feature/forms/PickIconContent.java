/*
 * Shows the captured icon with the text "Pick" through V0_2.a, passing field a of the s0.P_2 read
 * from the composer under s0.S_2.a.
 */
package org.veldador.echurch.feature.forms;

import c7.A_2;

import s0.V0_2;

import w0.T0_2;

public final class PickIconContent implements p7.e_2 {
    final V0.f_2 icon;

    public PickIconContent(V0.f_2 imageVector) {
        this.icon = imageVector;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // changed = 6 yields 6 & 3 = 2, so E() is asked; a true answer calls R() and skips the
        // icon.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 imageVector = this.icon;
        T0_2 localKey = s0.S_2.a;
        V0_2.a(imageVector, "Pick", null, ((s0.P_2) ((w0.p_2) composer).l(localKey)).a, composer, 48, 4);
    }
}
