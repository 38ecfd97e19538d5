/*
 * Passes the icon from O4_2.a() and the text "Compose" to s0.V0_2.a. One stateless INSTANCE serves
 * every call, and WebmailLambdas wraps it as lambda_6.
 */
package org.veldador.echurch.feature.webmail;

import c5.O4_2;

public final class ComposeLambda implements p7.e_2 {
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public static final ComposeLambda INSTANCE = new ComposeLambda();

    public final void invoke(w0.m_2 composer, int i) {
        // When the low two bits of i equal 2 and composer.E() returns true, only R() is called and
        // V0_2.a is not reached.
        if (((i & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
        } else {
            s0.V0_2.a(O4_2.a(), "Compose", null, 0L, composer, 48, 12);
        }
    }
}
