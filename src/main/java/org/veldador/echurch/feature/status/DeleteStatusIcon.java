/*
 * Draws the D4_2.a() icon with "Delete status" as its description. Its tint is field w of the
 * value the composer returns for s0.S_2.a, so the colour follows that value rather than a fixed
 * constant.
 */
package org.veldador.echurch.feature.status;

import c5.D4_2;

import s0.P_2;

public final class DeleteStatusIcon implements p7.e_2 {
    public static final DeleteStatusIcon INSTANCE = new DeleteStatusIcon();

    public DeleteStatusIcon() {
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
        s0.V0_2.a(D4_2.a(), "Delete status", null, ((P_2) ((w0.p_2) composer).l(s0.S_2.a)).w, composer, 48, 4);
    }
}
