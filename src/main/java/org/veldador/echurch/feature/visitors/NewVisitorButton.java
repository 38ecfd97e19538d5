/*
 * Passes a b5.z0_2.a() value and the string "New visitor" to s0.V0_2.a, shared through one
 * INSTANCE.
 */
package org.veldador.echurch.feature.visitors;

public final class NewVisitorButton implements p7.e_2 {
    public static final NewVisitorButton INSTANCE = new NewVisitorButton();

    /**
     * The casts are unchecked: a non-w0.m_2 obj or a non-Number obj1 throws ClassCastException
     * before any work, and the return is always c7.A_2.a.
     */
    @Override
    public Object invoke(Object obj, Object obj1) {
        invoke((w0.m_2) obj, ((Number) obj1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Skip when the composer reports that nothing changed.
        if ((i & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(b5.z0_2.a(), "New visitor", null, 0L, composer, 48, 12);
    }
}
