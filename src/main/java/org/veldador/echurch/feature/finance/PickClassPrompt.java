/*
 * Singleton callable that passes the prompt "Pick your class to load its members." to Q3_2.b,
 * along with a value looked up through the composer.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class PickClassPrompt implements p7.e_2 {
    public static final PickClassPrompt INSTANCE = new PickClassPrompt();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // Same lookup as in NoActiveMembersText: the s field of the s0.P_2 returned by l(s0.S_2.a)
        // is passed third, so both texts receive the same value.
        w0.T0_2 colorsLocal = s0.S_2.a;
        Q3_2.b("Pick your class to load its members.", null, ((s0.P_2) ((w0.p_2) composer).l(colorsLocal)).s, 0L, null,
                null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131066);
    }
}
