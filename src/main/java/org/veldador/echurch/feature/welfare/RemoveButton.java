/*
 * Emits a "Remove" item with W3_2.a() and e5.a(n_2.O, 45.0F), from a shared singleton; its body
 * matches RemoveActionButton call for call.
 */
package org.veldador.echurch.feature.welfare;

import p7.e_2;

import s0.V0_2;

import b5.e5;

import c5.W3_2;

import I0.n_2;

import w0.m_2;
import w0.p_2;

import c7.A_2;

public final class RemoveButton implements e_2 {
    public static final RemoveButton INSTANCE = new RemoveButton();

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {
        // With changed = 2 the bit test passes, and c.R() runs only if c.E() is also true.
        if ((changed & 3) == 2) {
            p_2 c = ((p_2) composer);
            if (c.E()) {
                c.R();
                return;
            }
        }

        V0_2.a(W3_2.a(), "Remove", e5.a(n_2.O, 45.0F), 0L, composer, 432, 8);
    }
}
