/*
 * Stateless two-argument callback that passes the value from E3_2.a(), the string "Back" and field
 * o of the s0.P_2 value read from the composer to V0_2.a, unless a guard ends the call first.
 */
package org.veldador.echurch.feature.planner;

import c5.E3_2;

import c7.A_2;

import s0.V0_2;

public final class BackButtonLambda implements p7.e_2 {
    public static final BackButtonLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int n) {
        // With n = 6, 6 & 3 is 2, so E() is consulted; if it returns true, only R() runs and
        // nothing is passed on.
        if ((n & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
            return;
        }
        V0.f_2 object = E3_2.a();
        V0_2.a(object, "Back", null, ((s0.P_2) ((w0.p_2) composer).l(s0.S_2.a)).o, composer, 48, 4);
    }

    static {
        BackButtonLambda backButtonLambda;
        INSTANCE = backButtonLambda = new BackButtonLambda();
    }
}
