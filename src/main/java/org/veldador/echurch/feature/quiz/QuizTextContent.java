/*
 * Content that draws the text given to its constructor. It uses a style read from the composer and
 * a modifier built from 8 and 4.
 */
package org.veldador.echurch.feature.quiz;

import s0.Q3_2;
import s0.V3;
import s0.W3_2;

import w0.T0_2;

public final class QuizTextContent implements p7.e_2 {
    final String $text;

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value decides whether drawing is skipped.
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public QuizTextContent(String str) {
        this.$text = str;
    }

    public final void invoke(w0.m_2 composer, int i9) {
        // Same skip rule as other content here: drawing is skipped only when the low two bits are
        // 2 and E() returns true, so i9 = 2 can skip while 3 always draws.
        if ((i9 & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        // The style is read again on every drawing pass rather than cached in a field. A change to
        // the value behind W3_2.a applies the next time this runs.
        T0_2 styleLocal = W3_2.a;
        app.text.style.I_2 textStyle = ((V3) ((w0.p_2) composer).l(styleLocal)).o;
        I0.q_2 modifier = androidx.compose.foundation.layout.a_2.k(I0.n_2.O, 8, 4);
        // Of the arguments, only the text, the modifier and the style come from this object or
        // from values read above. The others are fixed constants.
        Q3_2.b(this.$text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 48, 0, 65532);
    }
}
