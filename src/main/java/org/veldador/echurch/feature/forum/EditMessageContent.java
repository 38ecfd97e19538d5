/*
 * Draws the fixed title "Edit message" through Q3_2.b, using one shared instance with no state.
 */
package org.veldador.echurch.feature.forum;

import s0.Q3_2;

/** Title text for editing a message. */
public final class EditMessageContent implements p7.e_2 {
    public static final EditMessageContent INSTANCE;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((w0.m_2) p1, ((Number) p2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(final w0.m_2 c, final int $changed) {
        // When the low two bits are 2 and E() is true, R() is called and the title is not drawn.
        if (($changed & 3) == 2 && ((w0.p_2) c).E()) {
            ((w0.p_2) c).R();
            return;
        }
        // The string is a constant, so every draw passes the same text.
        Q3_2.b("Edit message", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, c, 6, 0, 131070);
    }

    static {
        INSTANCE = new EditMessageContent();
    }
}
