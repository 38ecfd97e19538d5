/*
 * Stateless shared callback that calls s0.A2_2.a with fixed arguments. When the int's low two bits
 * are 2 and E() reports true, it calls R() and returns early instead.
 */
package org.veldador.echurch.feature.attendance;

public final class BlankContent implements p7.e_2 {
    public static final BlankContent INSTANCE = new BlankContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Accepts any Number for the second argument and narrows it with intValue, and the result
        // is always c7.A_2.a.
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.A2_2.a(0.0F, 0, 0, 31, 0L, 0L, null, composer);
    }
}
