/*
 * Stateless singleton callback, wrapped as lambda_7 in PlannerComposableLambdas, that passes a
 * one-character string to Q3_2.b along with field q of the s0.P_2 value the composer's l returns
 * for s0.S_2.a and the result of b5.a0_2.b(20).
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;

public final class MoreIconLambda implements p7.e_2 {
    public static final MoreIconLambda INSTANCE;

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
        Q3_2.b("\u22ee", null, ((s0.P_2) ((w0.p_2) composer).l(s0.S_2.a)).q, b5.a0_2.b(20), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3078, 0, 131058);
    }

    static {
        MoreIconLambda moreIconLambda;
        INSTANCE = moreIconLambda = new MoreIconLambda();
    }
}
