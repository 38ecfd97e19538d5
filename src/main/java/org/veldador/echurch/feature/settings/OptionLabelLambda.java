/*
 * Passes the label of one AppearanceMode to Q3_2.b, with every other argument fixed, unless the
 * skip check on changed returns first.
 */
package org.veldador.echurch.feature.settings;

import app.theme.AppearanceMode;

import c7.A_2;

import s0.Q3_2;

public final class OptionLabelLambda implements p7.e_2 {
    /**
     * Final, so each option needs its own instance; getLabel() is still read on every call.
     */
    final AppearanceMode option;

    public OptionLabelLambda(AppearanceMode appearanceMode) {
        this.option = appearanceMode;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Only low bits equal to 2 with E() true call R() and skip the label.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b(this.option.getLabel(), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
