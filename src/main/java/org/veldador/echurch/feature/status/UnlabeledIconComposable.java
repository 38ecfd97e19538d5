/*
 * Draws the same D4_2.a() icon as DeleteStatusIcon, but with a null description and a 0L tint
 * instead of a colour read from the composer, as a shared stateless INSTANCE.
 */
package org.veldador.echurch.feature.status;

import c5.D4_2;

public final class UnlabeledIconComposable implements p7.e_2 {
    public static final UnlabeledIconComposable INSTANCE = new UnlabeledIconComposable();

    public UnlabeledIconComposable() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(D4_2.a(), null, null, 0L, composer, 48, 12);
    }
}
