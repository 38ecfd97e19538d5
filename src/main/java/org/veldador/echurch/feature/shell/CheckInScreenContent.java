/*
 * Renders the check-in screen body around a dismiss callback for the held CheckInViewModel. A
 * DismissCheckInCallback is kept in the composer and handed to g1_2.n, with ShellComposables
 * lambda_5 as its content.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.checkin.CheckInViewModel;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import v7.KFunction;
import w0.Composer;
import w0.ComposerImpl;

public final class CheckInScreenContent implements Function2 {
    final CheckInViewModel checkIn;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        CheckInViewModel viewModel = checkIn;
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-1494940582);
        boolean viewModelChanged = composerImpl.g(viewModel);
        Object cached = composerImpl.N();
        // A new DismissCheckInCallback is built and stored only when g reports the view model
        // changed or the value from N is w0.l.a; otherwise the earlier instance is reused, so the
        // callback keeps its identity across recompositions.
        if (viewModelChanged || cached == w0.l.a) {
            cached = new DismissCheckInCallback(viewModel);
            composerImpl.h0(cached);
        }
        KFunction callback = (KFunction) cached;
        composerImpl.r(false);
        g1_2.n((Function0) callback, null, false, null, null, null, null, null, null, ShellComposables.INSTANCE.getLambda_5$app_release(), composerImpl, 805306368, 510);
    }

    public CheckInScreenContent(CheckInViewModel checkInViewModel) {
        this.checkIn = checkInViewModel;
    }
}
