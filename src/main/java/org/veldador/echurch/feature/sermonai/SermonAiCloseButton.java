/*
 * Stateless composable slot that shows the icon from f4_2.a() through V0_2.a, reused as one shared
 * INSTANCE.
 */
package org.veldador.echurch.feature.sermonai;

import c5.f4_2;

import s0.V0_2;

/**
 * Icon content without a content description.
 */
public final class SermonAiCloseButton implements p7.e_2 {
    public final static SermonAiCloseButton INSTANCE;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            // The content description here is null, whereas SermonAiBackButton passes "Back" in
            // the same position.
            V0_2.a(f4_2.a(), null, null, 0L, composer, 48, 12);
        }
    }
    static {
        INSTANCE = new SermonAiCloseButton();
    }
}
