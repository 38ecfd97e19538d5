/*
 * Callback that holds a string and a long from its constructor and passes both to Q3_2.b, together
 * with the value of androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 2) and field o of the V3
 * value the composer's l returns for W3_2.a.
 */
package org.veldador.echurch.feature.planner;

import c7.A_2;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

public final class TextWithColor implements p7.e_2 {
    final String text;
    final long color;

    public TextWithColor(String str, long j) {
        this.text = str;
        this.color = j;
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
        T0_2 object = W3_2.a;
        // Here the long in third position is the stored color field, where the label callbacks
        // pass 0L.
        Q3_2.b(this.text, androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 2), this.color, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, ((V3) ((w0.p_2) composer).l(object)).o, composer, 48, 0, 65528);
    }
}
