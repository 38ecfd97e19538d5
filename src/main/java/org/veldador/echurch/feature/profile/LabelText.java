/*
 * Two-argument p7.e_2 callback passing its captured label string to Q3_2.b.
 */
package org.veldador.echurch.feature.profile;

import s0.Q3_2;

public final class LabelText implements p7.e_2 {
    final String $label;

    public LabelText(String str) {
        this.$label = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // The test is written the other way round from the sibling text callbacks, but the outcome
        // matches: only R() runs when both parts hold.
        if ((i & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            Q3_2.b(this.$label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        }
    }
}
