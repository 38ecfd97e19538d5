/*
 * Callback that builds, once, a ShellActionDispatcher with code 19 over the confirmation state and
 * passes it as onClick to g1_2.n with lambda_21 from WebmailLambdas. The static dismissDialog path
 * only sets that state false through WebmailKt.SettingsPane$lambda$117 and returns Unit.a.
 */
package org.veldador.echurch.feature.webmail;

import c7.Unit;
import org.veldador.echurch.feature.shell.ShellActionDispatcher;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class DisconnectConfirmDialog implements Function2 {

    /**
     * State holder captured by the dispatcher and written false by dismissDialog.
     */
    final Y_2 confirmDisconnect;

    public DisconnectConfirmDialog(Y_2 composeState) {
        this.confirmDisconnect = composeState;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
            return;
        }
        ComposerImpl composerImpl = (ComposerImpl) composer;
        composerImpl.X(-691694120);
        Y_2 composeState = this.confirmDisconnect;
        // There is no i(...) check here: a dispatcher is created only when N() yields w0.l.a and
        // is reused after that, even if a different composeState is passed later.
        Object remembered = composerImpl.N();
        if (remembered == w0.l.a) {
            remembered = new ShellActionDispatcher(19, composeState);
            composerImpl.h0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.r(false);
        // Differs from DisconnectConfirmContent only in lambda_21 and the flag 805306374 in place
        // of lambda_20 and 805306368.
        g1_2.n(onClick, null, false, null, null, null, null, null, null, WebmailLambdas.INSTANCE.getLambda_21$app_release(), composerImpl, 805306374, 510);
    }

    /**
     * Public static entry that returns the Unit from dismissDialogAction; unlike
     * disconnectConfirmed, it never touches a view model.
     */
    public static Unit dismissDialog(Y_2 composeState) {
        Unit unitDismissDialogAction = dismissDialogAction(composeState);
        return unitDismissDialogAction;
    }

    private static final Unit dismissDialogAction(Y_2 composeState) {
        // hide the confirmation without disconnecting
        WebmailKt.SettingsPane$lambda$117(composeState, false);
        return Unit.a;
    }
}
