/*
 * Singleton composable content that passes W3_2.a() with the description "New request" to V0_2.a.
 */
package org.veldador.echurch.feature.orders;

import c5.W3_2;

import s0.V0_2;

/**
 * "New request" icon content.
 */
public final class OrderNewRequestButton implements p7.e_2 {

    public static final OrderNewRequestButton INSTANCE = new OrderNewRequestButton();

    private OrderNewRequestButton() {
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke(
                (w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public void invoke(w0.m_2 $composer, int $changed) {
        if (((($changed & 0b11) == 2) && ((((w0.p_2) $composer).E())))) {
            ((w0.p_2) $composer).R();
            return;
        }
        // Uses the same W3_2.a() value as OrderMoreButton; only the description string differs, so
        // the two show alike apart from it.
        V0_2.a(W3_2.a(), "New request", null, 0L, $composer, 48, 12);
    }

}
