/*
 * Draws the delete dialog's dismiss button. A click only passes null with the confirmDelete state
 * to StatusComposerScreen$lambda$14 and deletes nothing. The callback is a ShellActionDispatcher
 * with code 7, kept in the composer, and dismissConfirmDelete is the static form of the same
 * reset.
 */
package org.veldador.echurch.feature.status;

public final class ConfirmDeleteDismissContent implements p7.e_2 {
    final w0.Y_2 confirmDelete;

    public ConfirmDeleteDismissContent(w0.Y_2 composeState) {
        this.confirmDelete = composeState;
    }

    @Override // p7.e_2
    public Object invoke(Object obj, Object obj2) {
        invoke((w0.m_2) obj, ((Number) obj2).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int flags) {
        if ((flags & 3) == 2) {
            w0.p_2 composerImpl = (w0.p_2) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        w0.p_2 composerImpl = (w0.p_2) composer;
        composerImpl.X(1558575970);
        w0.Y_2 composeState = this.confirmDelete;
        Object remembered = composerImpl.N();
        // Unlike the confirm button, no argument is checked for change: the dispatcher is built
        // only when N() returns w0.l.a, and is then reused even if a different state object is
        // passed in.
        if (remembered == w0.l.a) {
            remembered = new org.veldador.echurch.feature.shell.ShellActionDispatcher(7, composeState);
            composerImpl.h0(remembered);
        }
        p7.a_2 onDismiss = (p7.a_2) remembered;
        composerImpl.r(false);
        s0.g1_2.n(onDismiss, null, false, null, null, null, null, null, null, StatusLambdas.INSTANCE.getLambda_10$app_release(), composerImpl, 805306374, 510);
    }

    public static c7.A_2 dismissConfirmDelete(w0.Y_2 composeState) {
        return invoke$lambda$1$lambda$0(composeState);
    }

    private static final c7.A_2 invoke$lambda$1$lambda$0(w0.Y_2 composeState) {
        StatusComposerComponents.StatusComposerScreen$lambda$14(composeState, null);
        return c7.A_2.a;
    }
}
