/*
 * Renders the fixed label "Amount requested (optional)" through Q3_2.b, as a shared singleton
 * callback that takes a composer and an int and returns A_2.a.
 */
package org.veldador.echurch.feature.welfare;

import p7.e_2;

import s0.Q3_2;

import w0.m_2;
import w0.p_2;

import c7.A_2;

public final class AmountLabelText implements e_2 {
    public static final AmountLabelText INSTANCE = new AmountLabelText();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {

        // With changed = 6, 6 & 3 = 2, so skipping depends on c.E(); with changed = 7 the test
        // gives 3 and the label is always emitted.
        if ((changed & 3) == 2) {
            p_2 c = ((p_2) composer);
            if (c.E()) {

                c.R();
                return;
            }
        }

        Q3_2.b("Amount requested (optional)", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
