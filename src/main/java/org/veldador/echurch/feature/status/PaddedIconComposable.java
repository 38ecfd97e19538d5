/*
 * Draws the x4_2.a() icon with a null description and passes c_2.l(I0.n_2.O, 16) in the third
 * slot, which the other icon pieces in this package leave null; the flags argument is 432 rather
 * than 48.
 */
package org.veldador.echurch.feature.status;

import c5.x4_2;

public final class PaddedIconComposable implements p7.e_2 {
    public static final PaddedIconComposable INSTANCE = new PaddedIconComposable();

    public PaddedIconComposable() {
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        s0.V0_2.a(x4_2.a(), null, androidx.compose.foundation.layout.c_2.l(I0.n_2.O, 16), 0L, composer, 432, 8);
    }
}
