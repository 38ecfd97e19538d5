package org.veldador.echurch.feature.sermonai;

import c5.D4_2;

import s0.V0_2;

import w0.T0_2;

/**
 * Icon content with the content description "Delete this sermon", tinted with a colour read
 * from the theme's colour composition local.
 */
public final class SermonAiDeleteTopBar implements p7.e_2 {
    /**
     * Stateless, so this single shared instance serves every use.
     */
    public final static SermonAiDeleteTopBar INSTANCE;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            V0.f_2 deleteIcon = D4_2.a();
            final T0_2 localKey = s0.S_2.a;
            // The cast throws if the value for localKey is not an s0.P_2; its s field is passed as
            // the tint.
            V0_2.a(deleteIcon, "Delete this sermon", null, ((s0.P_2) ((w0.p_2) composer).l(localKey)).s, composer, 48, 4);
        }
    }
    static {
        INSTANCE = new SermonAiDeleteTopBar();
    }
}
