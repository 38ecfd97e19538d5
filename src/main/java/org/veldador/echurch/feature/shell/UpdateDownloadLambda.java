/*
 * Passes g1_2.n a HomeDataLambda built from uriHandler, the code 20 and update, cached in the
 * composer slot, along with ShellComposables lambda_2. openDownloadUrl reads getDownloadUrl and
 * hands that string to the handler's a method.
 */
package org.veldador.echurch.feature.shell;

import i1.d0_2;

import org.veldador.echurch.feature.home.PendingUpdate;

import s0.g1_2;

public final class UpdateDownloadLambda implements p7.e_2 {
    final i1.U0_2 uriHandler;
    final PendingUpdate update;

    public UpdateDownloadLambda(i1.U0_2 uriHandler, PendingUpdate pendingUpdate) {
        this.uriHandler = uriHandler;
        this.update = pendingUpdate;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int changed) {
        if ((changed & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.p_2 composerImpl2 = (w0.p_2) composer;
        composerImpl2.X(-431866835);
        // The single | calls both i and g on every pass, so neither check is skipped.
        boolean inputsChanged = composerImpl2.i(this.uriHandler) | composerImpl2.g(this.update);
        Object value = composerImpl2.N();
        // A changed handler or update, or w0.l.a in the slot, builds and stores a new
        // HomeDataLambda.
        if (inputsChanged || value == w0.l.a) {
            value = new org.veldador.echurch.feature.home.HomeDataLambda(this.uriHandler, 20, this.update);
            composerImpl2.h0(value);
        }
        composerImpl2.r(false);
        g1_2.n((p7.a_2) value, null, false, null, null, null, null, null, null, ShellComposables.INSTANCE.getLambda_2$app_release(), composer, 805306368, 510);
    }

    public static c7.A_2 openDownloadUrl(i1.U0_2 uriHandler, PendingUpdate pendingUpdate) {
        return openDownloadUrl$lambda$0(uriHandler, pendingUpdate);
    }

    private static final c7.A_2 openDownloadUrl$lambda$0(i1.U0_2 uriHandler, PendingUpdate pendingUpdate) {
        // The next line casts uriHandler to d0_2, so a handler of any other type throws
        // ClassCastException there.
        String downloadUrl = pendingUpdate.getDownloadUrl();
        ((d0_2) uriHandler).a(downloadUrl);
        return c7.A_2.a;
    }
}
