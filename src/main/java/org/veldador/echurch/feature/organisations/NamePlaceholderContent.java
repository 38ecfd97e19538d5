/*
 * Shared singleton that draws the fixed sample text "e.g. Women's Fellowship" through Q3_2.b.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class NamePlaceholderContent implements p7.e_2 {
    public static final NamePlaceholderContent INSTANCE = new NamePlaceholderContent();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            // Passes 6 in the first int argument after $composer, matching the other classes here
            // that draw a fixed literal.
            Q3_2.b("e.g. Women's Fellowship", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
