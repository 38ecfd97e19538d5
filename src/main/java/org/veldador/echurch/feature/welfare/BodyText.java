/*
 * Displays the string given at construction through Q3_2.b, pulling two values from the composer
 * and building a modifier from n_2.O on each run that is not skipped.
 */
package org.veldador.echurch.feature.welfare;

import p7.e_2;

import s0.P_2;
import s0.Q3_2;
import s0.S_2;
import s0.V3;
import s0.W3_2;

import w0.m_2;
import w0.p_2;

import app.text.style.I_2;

import v1.k;

import I0.n_2;
import I0.q_2;

import c7.A_2;

public final class BodyText implements e_2 {
    /**
     * Passed to Q3_2.b unchanged; each BodyText carries one string, so every distinct text needs
     * its own instance.
     */
    final String text;

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((m_2) p1, ((Number) p2).intValue());
        return A_2.a;
    }

    public final void invoke(m_2 composer, int changed) {

        if ((changed & 3) == 2) {
            p_2 c = ((p_2) composer);
            if (c.E()) {

                c.R();
                return;
            }
        }
        p_2 c = (p_2) composer;
        // Read only after the skip check, so a skipped call makes no lookups; W3_2.a yields a V3
        // whose o field is the last styling argument, and S_2.a yields a P_2 whose a value fills
        // the third argument.
        I_2 style = ((V3) c.l(W3_2.a)).o;
        k regular = k.S;
        long text2 = ((P_2) c.l(S_2.a)).a;
        q_2 modifier = androidx.compose.foundation.layout.a_2.k(n_2.O, 10, 5);
        Q3_2.b(text, modifier, text2, 0L, null, regular, null, 0L, null, null, 0L, 0, false, 0, 0, null, style, composer, 196656, 0, 65496);
    }

    public BodyText(String text) {
        this.text = text;
    }

}
