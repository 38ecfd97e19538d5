/*
 * Shared singleton that draws the back icon from E3_2.a() with the text "Back" through s0.V0_2.a.
 */
package org.veldador.echurch.feature.organisations;

import c5.E3_2;

public final class BackButtonContent implements p7.e_2 {
    public static final BackButtonContent INSTANCE = new BackButtonContent();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        // Draws unless the low two bits of $changed equal 2 and E() returns true, in which case it
        // calls R(); for example $changed 6 gives 6 & 3 = 2.
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            s0.V0_2.a(E3_2.a(), "Back", null, 0L, $composer, 48, 12);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
