/*
 * Builds the dismiss action for the delete confirmation and hands it to s0.g1_2.n, with
 * WebmailLambdas lambda_11 as content. The action is a ShellActionDispatcher made with 18 and the
 * confirmDelete state. onDeleteDismissed sets that state to false through
 * WebmailKt.ReaderPane$lambda$35.
 */
package org.veldador.echurch.feature.webmail;

public final class DeleteDialogLambda implements p7.e_2 {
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
        composerImpl.X(1821249332);
        w0.Y_2 composeState = this.confirmDelete;
        Object rememberedValue = composerImpl.N();
        // The action is built only when N() returns the w0.l.a marker, and no input is compared.
        // The first dispatcher, holding the confirmDelete seen then, is reused on later passes.
        if (rememberedValue == w0.l.a) {
            rememberedValue = new org.veldador.echurch.feature.shell.ShellActionDispatcher(18, composeState);
            composerImpl.h0(rememberedValue);
        }
        p7.a_2 function0 = (p7.a_2) rememberedValue;
        composerImpl.r(false);
        s0.g1_2.n(function0, null, false, null, null, null, null, null, null, WebmailLambdas.INSTANCE.getLambda_11$app_release(), composerImpl, 805306374, 510);
    }

    public DeleteDialogLambda(w0.Y_2 confirmDelete) {
        this.confirmDelete = confirmDelete;
    }

    public static c7.A_2 onDeleteDismissed(w0.Y_2 composeState) {
        return onDeleteDismissed$lambda$1(composeState);
    }

    private static final c7.A_2 onDeleteDismissed$lambda$1(w0.Y_2 composeState) {
        WebmailKt.ReaderPane$lambda$35(composeState, false);
        return c7.A_2.a;
    }
}
