/*
 * Singleton that passes b5.d0_2.a() with a null text to s0.V0_2.a. It first applies the same i & 3
 * == 2 and composerImpl.E() skip check as the other singletons; the two-argument invoke returns
 * c7.A_2.a.
 */
package org.veldador.echurch.feature.home;

public final class IconComposable implements p7.e_2 {
    public static final IconComposable INSTANCE = new IconComposable();

    @Override
    public Object invoke(Object obj, Object obj2) {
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
        s0.V0_2.a(b5.d0_2.a(), null, null, 0L, composer, 48, 12);
    }
}
