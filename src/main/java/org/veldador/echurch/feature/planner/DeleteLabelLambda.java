/*
 * Stateless singleton callback, wrapped as lambda_9 in PlannerComposableLambdas, whose typed
 * invoke passes the string "Delete" to Q3_2.b unless bits 0–1 of n are 2 and the composer's E()
 * returns true.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;

public final class DeleteLabelLambda implements p7.e_2 {
    public static final DeleteLabelLambda INSTANCE;

    static {
        DeleteLabelLambda deleteLabelLambda;
        INSTANCE = deleteLabelLambda = new DeleteLabelLambda();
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
        Q3_2.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
