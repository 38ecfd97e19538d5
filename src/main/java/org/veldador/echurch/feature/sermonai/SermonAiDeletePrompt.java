/*
 * Stateless composable slot that emits the fixed question "Delete this sermon?" through Q3_2.b,
 * used as one INSTANCE created at class load.
 */
package org.veldador.echurch.feature.sermonai;

import s0.Q3_2;

/**
 * Text "Delete this sermon?".
 */
public final class SermonAiDeletePrompt implements p7.e_2 {
    public final static SermonAiDeletePrompt INSTANCE;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        // Casts composer to w0.m_2, unboxes changed through Number.intValue, forwards both to the
        // typed overload and returns c7.A_2.a.
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            Q3_2.b("Delete this sermon?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
    static {
        INSTANCE = new SermonAiDeletePrompt();
    }
}
