/*
 * Shows the fixed text "Group name (optional)" through Q3_2.b, with every other styling argument
 * left at zero, null or false. The class has no fields, so one INSTANCE serves every caller.
 */
package org.veldador.echurch.feature.chat;

import s0.Q3_2;

import w0.p_2;

public final class GroupNameFieldContent implements p7.e_2 {
    public static final GroupNameFieldContent INSTANCE = new GroupNameFieldContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // When the low two bits of changed equal 2 and E() reports true, R() is called and nothing
        // is drawn.
        if ((changed & 3) == 2) { p_2 comp = (p_2) composer; if (comp.E()) { comp.R(); return; } }
        Q3_2.b("Group name (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
