/*
 * Callback that builds an onClick Function0 and hands it, with lambda_20 from WebmailLambdas, to
 * g1_2.n. The handler is a ConfirmDeleteHandler made from the view model and the confirmation
 * state with kind 1, and it is kept across calls through N() and h0(). The static
 * disconnectConfirmed path sets the state false through WebmailKt.SettingsPane$lambda$117 and then
 * calls disconnect on the view model.
 */
package org.veldador.echurch.feature.webmail;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class DisconnectConfirmContent implements Function2 {

    /**
     * View model handed to the ConfirmDeleteHandler and used by the static disconnect path.
     */
    final WebmailViewModel viewModel;
    final Y_2 confirmDisconnect;

    public DisconnectConfirmContent(WebmailViewModel webmailViewModel, Y_2 composeState) {
        this.viewModel = webmailViewModel;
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
        composerImpl.X(-691698103);
        // The handler is rebuilt when i(viewModel) returns true or when N() returns the w0.l.a
        // marker. Otherwise the stored object is reused, so a different confirmDisconnect alone
        // does not make a new handler.
        boolean changed = composerImpl.i(this.viewModel);
        WebmailViewModel webmailViewModel = this.viewModel;
        Y_2 composeState = this.confirmDisconnect;
        Object remembered = composerImpl.N();
        if (changed || remembered == w0.l.a) {
            // Kind 1 is passed as the third constructor argument; the same class takes other kind
            // values elsewhere.
            remembered = new ConfirmDeleteHandler(webmailViewModel, composeState, 1);
            composerImpl.h0(remembered);
        }
        Function0 onClick = (Function0) remembered;
        composerImpl.r(false);
        g1_2.n(onClick, null, false, null, null, null, null, null, null, WebmailLambdas.INSTANCE.getLambda_20$app_release(), composerImpl, 805306368, 510);
    }

    /**
     * Public static entry that returns the Unit produced by confirmDisconnectAction.
     */
    public static Unit disconnectConfirmed(WebmailViewModel viewModel, Y_2 composeState) {
        Unit unitConfirmDisconnectAction = confirmDisconnectAction(viewModel, composeState);
        return unitConfirmDisconnectAction;
    }

    private static final Unit confirmDisconnectAction(WebmailViewModel webmailViewModel, Y_2 composeState) {
        // hide the confirmation before disconnecting
        WebmailKt.SettingsPane$lambda$117(composeState, false);
        // If disconnect() throws, the state has already been set false, and the exception leaves
        // through disconnectConfirmed.
        webmailViewModel.disconnect();
        return Unit.a;
    }
}
