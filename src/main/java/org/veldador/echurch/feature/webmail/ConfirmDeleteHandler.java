/*
 * A no-argument action that picks one of two confirmation paths by kind. It hands the stored view
 * model and confirmDelete state to a static helper in another class.
 */
package org.veldador.echurch.feature.webmail;

public final class ConfirmDeleteHandler implements p7.a_2 {
    // 0 deletes the open message; any other value runs the disconnect confirmation
    public final int kind;
    public final WebmailViewModel viewModel;
    public final w0.Y_2 confirmDelete;

    public ConfirmDeleteHandler(WebmailViewModel viewModel, w0.Y_2 confirmDelete, int i) {
        this.kind = i;
        this.viewModel = viewModel;
        this.confirmDelete = confirmDelete;
    }

    @Override
    public final Object invoke() {
        // Only 0 is a distinct case; 1, -1 or any other kind falls through to the disconnect path.
        switch (kind) {
            case 0:
                return ConfirmDeleteLambda.onDeleteConfirmed(viewModel, confirmDelete);
            default:
                return DisconnectConfirmContent.confirmDisconnect(viewModel, confirmDelete);
        }
    }
}
