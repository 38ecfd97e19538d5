/*
 * Two-argument p7.e_2 callback that passes its captured message string to Q3_2.b, with nulls,
 * zeros and false for the other parameters.
 */
package org.veldador.echurch.feature.podcast;

import c7.A_2;

import s0.Q3_2;

public final class ErrorMessageText implements p7.e_2 {
    final String $msg;

    public ErrorMessageText(String str) {
        this.$msg = str;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Q3_2.b is skipped, and only R() runs, when the low two bits of i equal 2 and E() returns
        // true.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            Q3_2.b(this.$msg, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
