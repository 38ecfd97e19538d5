/*
 * Composable slot that emits the string given at construction through Q3_2.b, so each distinct
 * message needs its own instance.
 */
package org.veldador.echurch.feature.sermonai;

import s0.Q3_2;

/**
 * Renders {@code message} as plain text with default styling.
 */
public final class SermonAiMessageLabel implements p7.e_2 {
    final String message;
    
    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }
    
    public final void invoke(final w0.m_2 composer, int changed) {
        if (((changed & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            // The fixed-text labels pass 6 in this position; here 0 is passed alongside the
            // caller's string.
            Q3_2.b(message, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
    
    public SermonAiMessageLabel(final String message) {
        this.message = message;
    }
}
