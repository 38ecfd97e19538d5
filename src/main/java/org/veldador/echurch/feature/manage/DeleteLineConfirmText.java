/*
 * Draws the fixed prompt "Delete this line?" through Q3_2.b with all other arguments at null, zero
 * or false. It keeps no state, so the one INSTANCE is reused.
 */
package org.veldador.echurch.feature.manage;

import s0.Q3_2;

public final class DeleteLineConfirmText implements p7.e_2 {
    public static final DeleteLineConfirmText INSTANCE = new DeleteLineConfirmText();

    @Override
    public Object invoke(Object $composer, Object $changed) {
        // The generic entry casts the composer and unboxes $changed, so a $changed that is not a
        // Number throws ClassCastException. It always returns c7.A_2.a.
        invoke((w0.m_2) $composer, ((Number) $changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) == 2) {
            w0.p_2 $composer2 = (w0.p_2) $composer;
            if ($composer2.E()) {
                $composer2.R();
                return;
            }
        }
        Q3_2.b(
                "Delete this line?",
                null, 0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L, 0,
                false, 0, 0,
                null,
                null,
                $composer,
                6, 0, 131070
        );
    }
}
