/*
 * Counterpart callback that holds only the w0.Y_2 state. Its click handler is a ScreenDispatcher
 * built with 10 and that state, and its label comes from ComposeLambdas lambda_11. onDismissClick
 * only sets the state to false through ComposerRow$lambda$60 and has no delete callback to run.
 */
package org.veldador.echurch.feature.compose;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function0;
import p7.Function2;

import c7.Unit;

import org.veldador.echurch.core.designsystem.ScreenDispatcher;

public final class ConfirmDeleteDismissDialog implements Function2<Composer, Integer, Unit> {
    final w0.Y_2 confirmDeleteDelegate;

    public ConfirmDeleteDismissDialog(w0.Y_2 composeState) {
        this.confirmDeleteDelegate = composeState;
    }

    public static Unit onDismissClick(w0.Y_2 composeState) {
        return invoke$lambda$1$lambda$0(composeState);
    }

    private static final Unit invoke$lambda$1$lambda$0(w0.Y_2 composeState) {
        ComposeScreensKt.ComposerRow$lambda$60(composeState, false);
        return Unit.a;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        // Returning right after R() skips the X, N and r sequence together with the g1_2.n call.
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
            return;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.X(-1482472120);
        w0.Y_2 composeState = this.confirmDeleteDelegate;
        Object N = composerImpl2.N();
        // Unlike the confirm dialog, no g check guards this step. A ScreenDispatcher is built only
        // when N returns w0.l.a; any other object N returns is reused as is, whatever
        // confirmDeleteDelegate holds.
        if (N == w0.l.a) {
            N = new ScreenDispatcher(10, composeState);
            composerImpl2.h0(N);
        }
        Function0 function0 = (Function0) N;
        composerImpl2.r(false);
        s0.g1_2.n(function0, null, false, null, null, null, null, null, null, ComposeLambdas.INSTANCE.getLambda_11$app_release(),
                composerImpl2, 805306374, 510);
    }
}
