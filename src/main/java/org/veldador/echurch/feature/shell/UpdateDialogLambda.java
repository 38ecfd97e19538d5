/*
 * For a non-forced PendingUpdate, passes g1_2.n a cached ShellActionDispatcher with id 4 and
 * ShellComposables lambda_3; a forced one emits nothing. Id 4 leads back to markUpdateDialogSeen,
 * which calls MainShellKt.MainShell$lambda$19 with updateDialogSeen and true.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.home.PendingUpdate;

import s0.g1_2;

public final class UpdateDialogLambda implements p7.e_2 {
    final PendingUpdate update;
    final w0.Y_2 updateDialogSeen;

    public UpdateDialogLambda(PendingUpdate pendingUpdate, w0.Y_2 updateDialogSeen) {
        this.update = pendingUpdate;
        this.updateDialogSeen = updateDialogSeen;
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
        // getForced is read on each pass, so a forced update never creates the dispatcher here.
        if (!this.update.getForced()) {
            w0.p_2 composerImpl2 = (w0.p_2) composer;
            composerImpl2.X(-431860669);
            boolean seenChanged = composerImpl2.g(this.updateDialogSeen);
            Object value = composerImpl2.N();
            // Rebuilt only when g reports updateDialogSeen changed or the slot holds w0.l.a.
            if (seenChanged || value == w0.l.a) {
                // Id 4 is what makes ShellActionDispatcher.invoke call markUpdateDialogSeen on
                // this same state.
                value = new ShellActionDispatcher(4, this.updateDialogSeen);
                composerImpl2.h0(value);
            }
            composerImpl2.r(false);
            g1_2.n((p7.a_2) value, null, false, null, null, null, null, null, null, ShellComposables.INSTANCE.getLambda_3$app_release(), composer, 805306368, 510);
        }
    }

    public static c7.A_2 markUpdateDialogSeen(w0.Y_2 updateDialogSeen) {
        return markUpdateDialogSeen$lambda$0(updateDialogSeen);
    }

    private static final c7.A_2 markUpdateDialogSeen$lambda$0(w0.Y_2 updateDialogSeen) {
        // Always passes true; nothing here sets the flag back to false.
        MainShellKt.MainShell$lambda$19(updateDialogSeen, true);
        return c7.A_2.a;
    }
}
