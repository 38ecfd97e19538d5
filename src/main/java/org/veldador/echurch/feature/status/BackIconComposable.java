/*
 * Draws one icon with "Back" as its content description, through a shared stateless INSTANCE that
 * fits any slot expecting a callback of a composer and an int of flags.
 */
package org.veldador.echurch.feature.status;

import c5.E3_2;

public final class BackIconComposable implements p7.e_2 {
    public static final BackIconComposable INSTANCE = new BackIconComposable();

    public BackIconComposable() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        // Only flags whose two low bits are exactly 2 (e.g. 2 or 6) can end early through R(); 0,
        // 1 or 3 always draw.
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
