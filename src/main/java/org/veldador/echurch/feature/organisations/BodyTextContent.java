/*
 * Draws the body string captured at construction as text through Q3_2.b, with default values for
 * the other arguments.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class BodyTextContent implements p7.e_2 {
    final String $body;

    public BodyTextContent(String s) {
        this.$body = s;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        // $changed 1 gives 1 & 3 = 1, so the text is always drawn; only a value whose low bits are
        // 2 can reach R(), and only when E() is true.
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            Q3_2.b(this.$body, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
