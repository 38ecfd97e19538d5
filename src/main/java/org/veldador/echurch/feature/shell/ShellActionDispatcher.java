/*
 * Maps actionId to one static helper applied to the shared w0.Y_2 state and returns whatever that
 * helper returns. Ids 0 to 20 each pick a fixed helper across shell tabs, the update dialog,
 * status composer, reaction bar and viewer, webmail and root navigation; every other id falls to
 * showLogin.
 */
package org.veldador.echurch.feature.shell;

import org.veldador.echurch.feature.status.StatusReactionBarKt;
import org.veldador.echurch.feature.status.StatusViewerKt;
import org.veldador.echurch.feature.status.ConfirmDeleteDismissContent;
import org.veldador.echurch.feature.status.StatusComposerComponents;
import org.veldador.echurch.feature.webmail.DisconnectConfirmDialog;
import org.veldador.echurch.feature.webmail.WebmailKt;
import org.veldador.echurch.feature.webmail.DeleteDialogLambda;

public final class ShellActionDispatcher implements p7.a_2 {
    public final int actionId;
    public final w0.Y_2 state;

    /**
     * Neither value is checked; any id outside 0 to 20 still runs the default branch.
     */
    public ShellActionDispatcher(int actionId, w0.Y_2 state) {
        this.actionId = actionId;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        // UpdateDialogLambda builds this with id 4, so invoke runs markUpdateDialogSeen on that
        // dialog's seen state.
        switch (this.actionId) {
            case 0:
                return MainShellContent.selectGiveTab(this.state);
            case 1:
                return MainShellContent.selectForumTab(this.state);
            case 2:
                return MainShellContent.selectProfileTab(this.state);
            case 3:
                return MainShellContent.selectEventsTab(this.state);
            case 4:
                return UpdateDialogLambda.markUpdateDialogSeen(this.state);
            // Ids 5 to 11 reach status helpers and 12 to 19 webmail helpers, each taking the same
            // state object.
            case 5:
                return StatusComposerComponents.clearEditingStatus(this.state);
            case 6:
                return StatusComposerComponents.clearComposeDialog(this.state);
            case 7:
                return ConfirmDeleteDismissContent.dismissConfirmDelete(this.state);
            case 8:
                return StatusReactionBarKt.dismissPicker(this.state);
            case 9:
                return StatusReactionBarKt.clearPickerState(this.state);
            case 10:
                return StatusViewerKt.markVideoReadyFlag(this.state);
            case 11:
                return StatusViewerKt.markVideoFlagOn(this.state);
            case 12:
                return WebmailKt.collapseHtmlBody(this.state);
            case 13:
                return WebmailKt.showConfirmDialog(this.state);
            case 14:
                return WebmailKt.hideConfirmDialog(this.state);
            case 15:
                return WebmailKt.showDetails(this.state);
            case 16:
                return WebmailKt.hideDetails(this.state);
            case 17:
                return WebmailKt.expandHtmlBody(this.state);
            case 18:
                return DeleteDialogLambda.onDeleteDismissed(this.state);
            case 19:
                return DisconnectConfirmDialog.dismissDialog(this.state);
            case 20:
                return org.veldador.echurch.navigation.RootDestination.dismissLogin(this.state);
            // An id such as 21 or -1 lands here and calls showLogin.
            default:
                return org.veldador.echurch.navigation.RootDestination.showLogin(this.state);
        }
    }
}
