/*
 * Shows the text "Message" followed by an ellipsis character through Q3_2.b, leaving the remaining
 * styling arguments at zero, null or false. The class has no state, so its single INSTANCE is
 * shared.
 */
package org.veldador.echurch.feature.chat;

import s0.Q3_2;

import w0.p_2;

public final class MessageFieldContent implements p7.e_2 {
    public static final MessageFieldContent INSTANCE = new MessageFieldContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) { p_2 comp = (p_2) composer; if (comp.E()) { comp.R(); return; } }
        // This runs only when the early return for bits equal to 2 with E() true was not taken.
        Q3_2.b("Message\u2026", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
