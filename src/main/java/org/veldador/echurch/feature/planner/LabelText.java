/*
 * Callback that keeps the label given at construction and, on each typed invoke that the low-bits
 * guard does not end, passes it to Q3_2.b with default arguments.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;

public final class LabelText implements p7.e_2 {
    final String label;

    public LabelText(String str) {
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
        // Unlike the fixed-label singletons, which pass 6 in this position, this call passes 0.
        Q3_2.b(this.label, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
