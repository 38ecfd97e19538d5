/*
 * Passes Q3_2.b "Update required" for a forced PendingUpdate and "Update available" otherwise,
 * after the same low-bit skip check as the other shell lambdas.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.home.PendingUpdate;

import s0.Q3_2;

public final class UpdateTitleLambda implements p7.e_2 {
    final PendingUpdate update;

    public UpdateTitleLambda(PendingUpdate pendingUpdate) {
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
        // getForced is read on each pass, so the title follows the flag the update has at that
        // moment.
        String title = this.update.getForced() ? "Update required" : "Update available";
        Q3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }
}
