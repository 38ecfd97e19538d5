/*
 * Stateless shared callback that passes four things to s0.V0_2.a: the value from D4_2.a, the
 * description "Remove this empty register", c_2.l(I0.n_2.O, 18), and a long read at call time.
 */
package org.veldador.echurch.feature.attendance;

import c5.D4_2;

public final class RemoveEmptyRegisterAction implements p7.e_2 {
    public static final RemoveEmptyRegisterAction INSTANCE = new RemoveEmptyRegisterAction();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Nothing changed: let the composer skip this group.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0.f_2 deleteIcon = D4_2.a();
        w0.T0_2 colorSchemeLocal = s0.S_2.a;
        // Read on every call rather than kept in INSTANCE, so it follows whatever l returns for
        // s0.S_2.a at that moment.
        long error = ((s0.P_2) ((w0.p_2) composer).l(colorSchemeLocal)).w;
        s0.V0_2.a(deleteIcon, "Remove this empty register", androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 18), error, composer, 432, 0);
    }
}
