/*
 * Shows a captured title string as text through Q3_2.b, drawn the same way as FormHintText, with
 * the third argument read from the composer.
 */
package org.veldador.echurch.feature.forms;

import c7.A_2;

import s0.Q3_2;

import w0.T0_2;

public final class FormTitleText implements p7.e_2 {
    final String text;

    public FormTitleText(String str) {
        this.text = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // changed = 2 gives 2 & 3 = 2, so E() is consulted; changed = 0 gives 0 and draws without
        // asking.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        String str = this.text;
        T0_2 localKey = s0.S_2.a;
        Q3_2.b(str, null, ((s0.P_2) ((w0.p_2) composer).l(localKey)).s, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131066);
    }
}
