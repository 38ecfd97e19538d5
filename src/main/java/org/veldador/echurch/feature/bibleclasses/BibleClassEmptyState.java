/*
 * Shows the empty-list message for Bible classes, with the wording chosen by canManage. Users who
 * can manage are told no classes exist yet; others are told they are not in a class and should
 * speak to the church office. The text colour is field s of the value read for s0.S_2.a and the
 * style is field k of the value read for W3_2.a, and Q3_2.b draws the text.
 */
package org.veldador.echurch.feature.bibleclasses;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

public final class BibleClassEmptyState implements p7.e_2 {
    final boolean canManage;

    public BibleClassEmptyState(boolean canManage) {
        this.canManage = canManage;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

   public final void invoke(w0.m_2 m_, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composer = (w0.p_2) m_;
            if (composer.E()) {
                composer.R();
                return;
            }
        }
       // The message for users who cannot manage contains a newline, so it always spans at least
       // two lines.
       String string =  this.canManage ? "No Bible Classes have been set up yet." : "You are not in a Bible Class yet.\nSpeak to the church office to be added.";

       B1.i_2 align = new B1.i_2(3);
       w0.T0_2 key = W3_2.a;
       w0.p_2 composer = (w0.p_2) m_;
       app.text.style.I_2 style = ((V3) composer.l(key)).k;

        Q3_2.b(string,
                null,
                ((s0.P_2) composer.l(s0.S_2.a)).s,
                0L,
                null,
                null,
                null,
                0L,
                null,
                align,
                0L,
                0,
                false,
                0,
                0,
                null,
                style,
                m_,
                0,
                0,
                65018);
    }
}
