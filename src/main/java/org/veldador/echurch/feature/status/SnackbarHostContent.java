/*
 * Wraps the f3 value it is built with and passes it to s0.g1_2.m on each call with a composer,
 * leaving the other two arguments null. Unlike the INSTANCE-based pieces, each owner creates its
 * own copy.
 */
package org.veldador.echurch.feature.status;

import s0.f3;

public final class SnackbarHostContent implements p7.e_2 {
    final f3 snackbar;

    public SnackbarHostContent(f3 snackbar) {
        this.snackbar = snackbar;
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
        s0.g1_2.m(this.snackbar, null, null, composer, 6, 6);
    }
}
