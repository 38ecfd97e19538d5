/*
 * Singleton callable that passes a fixed hint about a receipt or transaction number to Q3_2.b,
 * leaving the other arguments at defaults.
 */
package org.veldador.echurch.feature.finance;

import s0.Q3_2;

public final class ReceiptNumberLabel implements p7.e_2 {
    public static final ReceiptNumberLabel INSTANCE = new ReceiptNumberLabel();

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Skip path: when i & 3 is 2 and E() is true, R() runs and the text is never passed on;
        // any i such as 0 or 1 reaches Q3_2.b.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        Q3_2.b("Receipt or transaction number, if there is one.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0,
                false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
