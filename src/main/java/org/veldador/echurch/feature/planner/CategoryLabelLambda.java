/*
 * Stateless singleton callback, wrapped as lambda_14 in PlannerComposableLambdas, that passes the
 * fixed string "Category" to Q3_2.b with default arguments elsewhere, unless the guard on the low
 * bits of n ends the call first.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;

public final class CategoryLabelLambda implements p7.e_2 {
    public static final CategoryLabelLambda INSTANCE;

    @Override
    public Object invoke(Object composer, Object changed) {
        // Casting to Number rather than Integer accepts any boxed numeric type, and the result is
        // always A_2.a.
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 composer, int n) {
        if ((n & 3) == 2 && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
            return;
        }
        Q3_2.b("Category", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }

    static {
        CategoryLabelLambda categoryLabelLambda;
        INSTANCE = categoryLabelLambda = new CategoryLabelLambda();
    }
}
