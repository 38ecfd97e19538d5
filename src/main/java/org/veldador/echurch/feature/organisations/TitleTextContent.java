/*
 * Draws the title string captured at construction as text through Q3_2.b, with default values for
 * the other arguments.
 */
package org.veldador.echurch.feature.organisations;

import s0.Q3_2;

public final class TitleTextContent implements p7.e_2 {
    final String $title;

    public TitleTextContent(String s) {
        this.$title = s;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 $composer, int $changed) {
        // Draws unless $changed has low bits 2 and E() is true. For example $changed 0 gives 0 & 3
        // = 0, so the title is drawn.
        if (($changed & 3) != 2 || !((w0.p_2) $composer).E()) {
            Q3_2.b(this.$title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        } else {
            ((w0.p_2) $composer).R();
        }
    }
}
