/*
 * Stateless composable slot that emits the fixed title "My Sermon Notes" through Q3_2.b, shared as
 * one INSTANCE from the static block.
 */
package org.veldador.echurch.feature.sermonai;

import s0.Q3_2;

/**
 * Title text "My Sermon Notes".
 */
public final class SermonAiNotesTitle implements p7.e_2 {
    public final static SermonAiNotesTitle INSTANCE;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        // Nothing is emitted when the low two bits of changed equal 2 and E() is true; R() runs
        // instead.
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            Q3_2.b("My Sermon Notes", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
    static {
        INSTANCE = new SermonAiNotesTitle();
    }
}
