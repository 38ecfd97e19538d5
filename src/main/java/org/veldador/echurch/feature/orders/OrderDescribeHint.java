/*
 * Singleton composable content that passes a fixed hint string to Q3_2.b, with all other
 * parameters left null or zero.
 */
package org.veldador.echurch.feature.orders;

import s0.Q3_2;

/**
 * Placeholder text for the free-form request field.
 */
public final class OrderDescribeHint implements p7.e_2 {

    public static final OrderDescribeHint INSTANCE = new OrderDescribeHint();

    private OrderDescribeHint() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Unboxes changed as a Number and delegates; the result is always c7.A_2.a, whatever the
        // typed invoke does.
        invoke(
                (w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (((($changed & 0b11) == 2) && ((((w0.p_2) $composer).E())))) {
            ((w0.p_2) $composer).R();
            return;
        }
        Q3_2.b("Describe anything not in the catalogue", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 6, 0, 131070);
    }

}
