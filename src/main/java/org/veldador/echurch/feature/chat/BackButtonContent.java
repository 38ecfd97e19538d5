/*
 * Draws a back button by calling V0_2.a with the value from E3_2.a(), the label "Back" and the o
 * field of a scheme captured at construction. Because scheme.o is read inside invoke, each draw
 * uses the value that field holds at that moment.
 */
package org.veldador.echurch.feature.chat;

import c5.E3_2;

import s0.V0_2;

import w0.p_2;

public final class BackButtonContent implements p7.e_2 {
    final s0.P_2 scheme;

    @Override
    public Object invoke(Object composer, Object changed) {
        // The two-argument entry unboxes changed and delegates, then returns c7.A_2.a whatever the
        // drawing did.
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Skip drawing when the composer reports nothing changed.
        if ((changed & 3) == 2) { p_2 comp = (p_2) composer; if (comp.E()) { comp.R(); return; } }
        V0_2.a(E3_2.a(), "Back", null, scheme.o, composer, 48, 4);
    }

    public BackButtonContent(s0.P_2 scheme) {
        this.scheme = scheme;
    }
}
