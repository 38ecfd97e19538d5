/*
 * Two-argument p7.e_2 callback that passes its captured option string to Q3_2.b, with nulls, zeros
 * and false for the other parameters.
 */
package org.veldador.echurch.feature.profile;

import s0.Q3_2;

public final class OptionTextContent implements p7.e_2 {
    final String $opt;

    public OptionTextContent(String str) {
        this.$opt = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // When the low two bits of i equal 2 and E() returns true, only R() runs.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            Q3_2.b(this.$opt, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
