/*
 * Stateless content that, unless the skip check returns early, calls s0.V0_2.a with W3_2.a(),
 * three default arguments and the ints 48 and 12. ComposableLambdaCache wraps INSTANCE as slot 8.
 */
package org.veldador.echurch.feature.organisations;

import c5.W3_2;

public final class LoadingIndicatorContent implements p7.e_2 {
    /**
     * The class has no fields, so one shared instance serves every call.
     */
    public static final LoadingIndicatorContent INSTANCE = new LoadingIndicatorContent();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        // Nothing changed: let the composer skip this group.
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(W3_2.a(), null, null, 0L, composer, 48, 12);
    }
}
