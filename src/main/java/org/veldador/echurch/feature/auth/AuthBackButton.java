/*
 * A stateless singleton callback that draws a back icon labelled "Back". It takes the image from
 * E3_2.a() and the tint from field o of the value the composer reads for key S_2.a, then hands
 * both to V0_2.a. The generic invoke unboxes its Number argument and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.auth;

import c5.E3_2;

import c7.A_2;

import s0.P_2;
import s0.S_2;
import s0.V0_2;

import w0.T0_2;

public final class AuthBackButton implements p7.e_2 {
    public static final AuthBackButton INSTANCE = new AuthBackButton();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return A_2.a;
    }

    public final void invoke(w0.m_2 m_, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composer = (w0.p_2) m_;
            if (composer.E()) {
                composer.R();
                return;
            }
        }
        V0.f_2 image = E3_2.a();
        T0_2 key = S_2.a;

        V0_2.a(image,
                "Back",
                null,
                ((P_2)((w0.p_2)m_).l(key)).o,
                m_,
                48,
                4);
    }
}
