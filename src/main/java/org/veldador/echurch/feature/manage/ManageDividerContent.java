/*
 * Draws s0.V0_2.a with the value from c5.W3_2.a() and fixed flags. It holds no state, so INSTANCE
 * is shared.
 */
package org.veldador.echurch.feature.manage;

import c5.W3_2;

public final class ManageDividerContent implements p7.e_2 {
    public static final ManageDividerContent INSTANCE = new ManageDividerContent();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        // Both skip conditions are folded into one test. Because && stops early, E() is called
        // only when $changed & 3 equals 2.
        if ((($changed & 3) == 2 && ((w0.p_2) $composer).E())) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            $composer2.R();
            return;
        }
        s0.V0_2.a(
                W3_2.a(),
                null,
                null,
                0L,
                $composer,
                48, 12
        );
    }
}
