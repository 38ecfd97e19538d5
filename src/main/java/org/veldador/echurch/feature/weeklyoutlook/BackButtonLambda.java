/*
 * Passes the icon from E3_2.a() and the text "Back" to V0_2.a, unless the low two bits of i equal
 * 2 and E() returns true, in which case only R() runs. One stateless INSTANCE is shared and
 * wrapped by WeeklyOutlookLambdas as lambda_1.
 */
package org.veldador.echurch.feature.weeklyoutlook;

import c5.E3_2;
import s0.V0_2;

public final class BackButtonLambda implements p7.e_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    public final void invoke(w0.m_2 composer, int i) {
        if (((i & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
        }
    }
}
