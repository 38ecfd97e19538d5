/*
 * Callback holding a label from its constructor; when not cut short by the low-bits guard, it
 * passes the prefix "Move to " and the label to u.o_2.d, then passes that result to Q3_2.b.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;

public final class MoveToLabelLambda implements p7.e_2 {
    final String label;

    public MoveToLabelLambda(String str) {
        this.label = str;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int n) {
        if ((n & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
            return;
        }
        Q3_2.b(u.o_2.d("Move to ", this.label), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
