/*
 * Draws a "New chat" button by calling V0_2.a with the value from O4_2.a() and the a field of a
 * scheme captured at construction. Because the field is read inside invoke, each draw sees its
 * value at that moment.
 */
package org.veldador.echurch.feature.chat;

import c5.O4_2;

import s0.V0_2;

import w0.p_2;

public final class NewChatButtonContent implements p7.e_2 {
    final s0.P_2 scheme;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) { p_2 comp = (p_2) composer; if (comp.E()) { comp.R(); return; } }
        // The trailing 48 and 4 are fixed, the same as in the back button.
        V0_2.a(O4_2.a(), "New chat", null, scheme.a, composer, 48, 4);
    }

    public NewChatButtonContent(s0.P_2 scheme) {
        this.scheme = scheme;
    }
}
