/*
 * Singleton that passes three values to s0.V0_2.a: E3_2.a(), the text "Back", and the o field of
 * the s0.P_2 looked up under s0.S_2.a. The two-argument invoke unboxes any Number for i and
 * returns c7.A_2.a.
 */
package org.veldador.echurch.feature.home;

import c5.E3_2;

public final class BackButtonComposable implements p7.e_2 {
    public static final BackButtonComposable INSTANCE = new BackButtonComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // With i = 6, 6 & 3 = 2, so if composerImpl.E() is true it calls R() and returns before
        // reaching s0.V0_2.a.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 icon = E3_2.a();
        w0.T0_2 compositionLocalKey = s0.S_2.a;
        s0.V0_2.a(icon, "Back", null, ((s0.P_2) ((w0.p_2) composer).l(compositionLocalKey)).o, composer, 48, 4);
    }
}
