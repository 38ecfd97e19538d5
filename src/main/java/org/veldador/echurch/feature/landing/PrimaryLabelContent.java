/*
 * Draws a full-width label whose colour depends on whether it is primary. Its style comes from the
 * V3 the composer supplies.
 */
package org.veldador.echurch.feature.landing;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import v1.k;

public final class PrimaryLabelContent implements p7.e_2 {
    final s0.P_2 colorScheme;
    final String label;
    final boolean primary;

    public PrimaryLabelContent(boolean primary, s0.P_2 colorScheme, String label) {
        this.primary = primary;
        this.colorScheme = colorScheme;
        this.label = label;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // When the low bits are 2 and E() returns true, R() is called and no label is produced.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // c_2.d is applied to I0.n_2.O with 1.0f first, and a_2.k with 8 and 12 then wraps that
        // result.
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(androidx.compose.foundation.layout.c_2.d(I0.n_2.O, 1.0f), 8, 12);
        // A primary label takes the scheme's a colour, and any other label gets the fixed
        // P0.t_2.d, for example the same grey regardless of scheme.
        long color = this.primary ? this.colorScheme.a : P0.t_2.d;
        // Reads field m of the current V3, unlike ColoredTextContent, which uses field o.
        app.text.style.I_2 style = ((V3) ((w0.p_2) composer).l(W3_2.a)).m;
        // The label passes B1.i_2(3), 2 and 1, where ColoredTextContent passes null, 0 and 0.
        Q3_2.b(this.label, modifier, color, 0L, null, k.S, null, 0L, null, new B1.i_2(3), 0L, 2, false, 1, 0, null, style, composer, 196656, 3504, 50648);
    }
}
