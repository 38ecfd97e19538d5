/*
 * Content that draws a "Back" icon. It may draw nothing, depending on its int argument and on the
 * composer's state.
 */
package org.veldador.echurch.feature.quiz;

import c5.E3_2;

import s0.V0_2;

public final class QuizBackButtonContent implements p7.e_2 {
    public static final QuizBackButtonContent INSTANCE = new QuizBackButtonContent();

    public QuizBackButtonContent() {
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The second argument must be a Number; its int value is the flag word tested below.
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i9) {
        // Skips drawing only when the low two bits equal 2 and E() returns true. i9 = 2 can skip,
        // while i9 = 3 or 0 always draws.
        if ((i9 & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
