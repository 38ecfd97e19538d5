/*
 * Composable content that shows one variant's name through Q3_2.b, substituting a default label
 * when the name is missing; the variant itself is fixed at construction.
 */
package org.veldador.echurch.feature.orders;

import org.veldador.echurch.core.network.OrderVariantDto;

import s0.Q3_2;

/**
 * Text label showing a variant's name, or "Option" when it has none.
 */
public final class OrderVariantLabel implements p7.e_2 {

    final OrderVariantDto variant;

    public OrderVariantLabel(OrderVariantDto variant) {
        this.variant = variant;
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
        // Only null falls back to "Option"; an empty name is passed through and shows as empty
        // text.
        String label = variant.getName();
        Q3_2.b(label != null ? label : "Option", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
    }

}
