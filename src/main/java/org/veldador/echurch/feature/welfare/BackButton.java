/*
 * Emits a "Back" item by passing E3_2.a() and the text to V0_2.a, from a shared singleton invoked
 * with a composer and an int.
 */
package org.veldador.echurch.feature.welfare;

import p7.e_2;

import s0.V0_2;

import c5.E3_2;

import w0.m_2;
import w0.p_2;

import c7.A_2;

public final class BackButton implements e_2 {
    public static final BackButton INSTANCE = new BackButton();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // When the low two bits equal 2 and c.E() is true, c.R() runs and nothing is emitted.
        if ((changed & 3) == 2) {
            p_2 c = ((p_2) composer);
            if (c.E()) {
                c.R();
                return;
            }
        }

        V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
