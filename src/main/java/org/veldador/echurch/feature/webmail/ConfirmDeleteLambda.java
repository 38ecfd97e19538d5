/*
 * Builds the delete-confirm action and hands it to s0.g1_2.n, with WebmailLambdas lambda_10 as
 * content. The action is a kind-0 ConfirmDeleteHandler, which calls back into onDeleteConfirmed to
 * clear the confirm state and delete the current message.
 */
package org.veldador.echurch.feature.webmail;

public final class ConfirmDeleteLambda implements p7.e_2 {
    final WebmailViewModel viewModel;
    final w0.Y_2 confirmDelete;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if (((i & 3) == 2) && ((w0.p_2) composer).E()) {
            ((w0.p_2) composer).R();
            return;
        }
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(1821245256);
        w0.Y_2 composeState = this.confirmDelete;
        boolean changed = composerImpl.i(viewModel);
        Object rememberedValue = composerImpl.N();
        // A new handler is built and stored with h0 when i(viewModel) reports a change or N()
        // returns the w0.l.a marker. Otherwise the remembered one is reused, so a replaced view
        // model never keeps a handler bound to the old one.
        if (changed || rememberedValue == w0.l.a) {
            rememberedValue = new ConfirmDeleteHandler(viewModel, composeState, 0);
            composerImpl.h0(rememberedValue);
        }
        p7.a_2 function0 = (p7.a_2) rememberedValue;
        composerImpl.r(false);
        s0.g1_2.n(function0, null, false, null, null, null, null, null, null, WebmailLambdas.INSTANCE.getLambda_10$app_release(), composerImpl, 805306368, 510);
    }

    public ConfirmDeleteLambda(WebmailViewModel viewModel, w0.Y_2 confirmDelete) {
        this.viewModel = viewModel;
        this.confirmDelete = confirmDelete;
    }

    public static c7.A_2 onDeleteConfirmed(WebmailViewModel webmailViewModel, w0.Y_2 composeState) {
        return hideConfirmAndDelete$lambda$0(webmailViewModel, composeState);
    }

    /**
     * Sets the confirm state to false through WebmailKt.ReaderPane$lambda$35, then calls
     * deleteCurrent, and returns c7.A_2.a.
     */
    private static final c7.A_2 hideConfirmAndDelete$lambda$0(WebmailViewModel webmailViewModel, w0.Y_2 composeState) {
        WebmailKt.ReaderPane$lambda$35(composeState, false);
        webmailViewModel.deleteCurrent();
        return c7.A_2.a;
    }
}
