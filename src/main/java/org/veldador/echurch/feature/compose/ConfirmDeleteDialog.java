/*
 * Function2 callback holding a delete callback, a w0.Y_2 state and a color scheme. It passes a
 * click handler and a DeleteTextButtonLabel made with the stored scheme to s0.g1_2.n. The click
 * handler is a ChatSupplierFactory that is created only when the check below requires it.
 * onConfirmClick sets the state to false through ComposerRow$lambda$60 and then runs the callback.
 */
package org.veldador.echurch.feature.compose;

import w0.Composer;
import w0.ComposerImpl;

import p7.Function0;
import p7.Function2;

import c7.Unit;

import org.veldador.echurch.feature.chat.ChatSupplierFactory;

public final class ConfirmDeleteDialog implements Function2<Composer, Integer, Unit> {
    final Function0<Unit> onDelete;
    final w0.Y_2 confirmDeleteDelegate;
    final s0.P_2 scheme;

    public ConfirmDeleteDialog(Function0<Unit> function0, w0.Y_2 composeState, s0.P_2 appColorScheme) {
        this.onDelete = function0;
        this.confirmDeleteDelegate = composeState;
        this.scheme = appColorScheme;
    }

    public static Unit onConfirmClick(Function0 function0, w0.Y_2 composeState) {
        return invoke$lambda$1$lambda$0(function0, composeState);
    }

    private static final Unit invoke$lambda$1$lambda$0(Function0 function0, w0.Y_2 composeState) {
        // The state call comes first, so it has already happened when function0 runs, even if
        // function0 then throws.
        ComposeScreensKt.ComposerRow$lambda$60(composeState, false);
        function0.invoke();
        return Unit.a;
    }

    @Override
    public Unit invoke(Composer composer, Integer num) {
        invoke(composer, num.intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        ComposerImpl composerImpl;
        if ((i & 3) == 2 && (composerImpl = (ComposerImpl) composer).E()) {
            composerImpl.R();
            return;
        }
        ComposerImpl composerImpl2 = (ComposerImpl) composer;
        composerImpl2.X(-1482477932);
        boolean g10 = composerImpl2.g(this.onDelete);
        Function0<Unit> function0 = this.onDelete;
        w0.Y_2 composeState = this.confirmDeleteDelegate;
        Object N = composerImpl2.N();
        // A new ChatSupplierFactory with the current onDelete, the state and 2 is made when g
        // reports true for onDelete or when N returned the sentinel w0.l.a. Otherwise the object
        // from N is reused and cast to Function0.
        if (g10 || N == w0.l.a) {
            N = new ChatSupplierFactory(function0, composeState, 2);
            composerImpl2.h0(N);
        }
        Function0 function02 = (Function0) N;
        composerImpl2.r(false);
        s0.g1_2.n(function02, null, false, null, null, null, null, null, null,
                E0.h_2.b(2112291092, new DeleteTextButtonLabel(this.scheme), composerImpl2), composerImpl2, 805306368, 510);
    }
}
