/*
 * Singleton that calls Q3_2.b with the text "Birthday wish" and the composer. The two-argument
 * invoke unboxes any Number for i and returns c7.A_2.a.
 */
package org.veldador.echurch.feature.home;

import s0.Q3_2;

public final class BirthdayWishComposable implements p7.e_2 {
    public static final BirthdayWishComposable INSTANCE = new BirthdayWishComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // When i & 3 equals 2 and composerImpl.E() is true, R() is called and Q3_2.b is skipped.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Birthday wish", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
