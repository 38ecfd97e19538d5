/*
 * Passes g1_2.n a CheckinSheetDismissReference for checkIn, cached in the composer slot, together
 * with ShellComposables lambda_4, after the usual skip check on changed.
 */
package org.veldador.echurch.feature.shell;

import s0.g1_2;

public final class CheckInSheetLambda implements p7.e_2 {
    final org.veldador.echurch.feature.checkin.CheckInViewModel checkIn;

    public CheckInSheetLambda(org.veldador.echurch.feature.checkin.CheckInViewModel checkInViewModel) {
        this.checkIn = checkInViewModel;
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
        composerImpl2.X(-1494950598);
        // The cached reference is rebuilt only when g reports checkIn changed or the slot holds
        // w0.l.a, so one checkIn keeps one reference across passes.
        boolean checkInChanged = composerImpl2.g(this.checkIn);
        Object value = composerImpl2.N();
        if (checkInChanged || value == w0.l.a) {
            value = new CheckinSheetDismissReference(this.checkIn);
            composerImpl2.h0(value);
        }
        composerImpl2.r(false);
        g1_2.n((p7.a_2) value, null, false, null, null, null, null, null, null, ShellComposables.INSTANCE.getLambda_4$app_release(), composer, 805306368, 510);
    }
}
