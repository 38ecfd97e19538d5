/*
 * Turns a single Y_2 and an integer index into a no-argument callback. Each invoke uses the index
 * to select one static helper across the landing, live, manage, notebook, organisations, planner
 * and shell features and passes it the stored Y_2. Because one class covers all 30 targets,
 * callers only vary the index to get a different action.
 */
package org.veldador.echurch.feature.landing;

import org.veldador.echurch.feature.live.LiveContent;
import org.veldador.echurch.feature.manage.AreaCardContent;
import org.veldador.echurch.feature.manage.DeleteSheetLambda;
import org.veldador.echurch.feature.manage.ManageComposables;
import org.veldador.echurch.feature.manage.ManageSchedule;
import org.veldador.echurch.feature.manage.ManagerComponents;
import org.veldador.echurch.feature.manage.RevokeConfirmDialogContent;
import org.veldador.echurch.feature.manage.TickerAdminUiKt;
import org.veldador.echurch.feature.notebook.NoteScreenBody;
import org.veldador.echurch.feature.notebook.NotebookKt;
import org.veldador.echurch.feature.notebook.RichTextToolbarKt;
import org.veldador.echurch.feature.organisations.OrganisationComposables;
import org.veldador.echurch.feature.organisations.OrganisationMemberRow;
import org.veldador.echurch.feature.planner.PlannerContent;
import org.veldador.echurch.feature.planner.PlannerKt;
import org.veldador.echurch.feature.planner.TaskCardContent;
import org.veldador.echurch.feature.shell.MainShellContent;
import org.veldador.echurch.feature.shell.MainShellKt;

import w0.Y_2;

public final class LandingFeatureInvoker implements p7.a_2 {
    /**
     * This Y_2 is handed unchanged as the only argument to whichever helper the index selects, and
     * the invoker never reads it itself.
     */
    public final Y_2 composer;
    /**
     * The index is fixed at construction, so a given instance calls the same target on every
     * invoke.
     */
    public final int index;

    /**
     * The parameters come index first and composer second, the reverse of the field order, and a
     * swapped call will not compile because the types differ.
     */
    public LandingFeatureInvoker(int index, Y_2 composer) {
        this.index = index;
        this.composer = composer;
    }

    @Override
    public final Object invoke() {
        // The helper's return value is passed through untouched, so the caller receives that
        // target's own result.
        switch (index) {
            // Indices 0 to 8 reach the landing, live and manage helpers. For example, index 4
            // calls RevokeConfirmDialogContent.clearConfirmState.
            case 0:
                return PublicHomeContent.dismissReader(composer);
            case 1:
                return LiveContent.startPlayback(composer);
            case 2:
                return ManagerComponents.clearSelectedManager(composer);
            case 3:
                return AreaCardContent.toggleExpanded(composer);
            case 4:
                return RevokeConfirmDialogContent.clearConfirmState(composer);
            case 5:
                return ManageComposables.clearSelectedItem(composer);
            case 6:
                return DeleteSheetLambda.dismissDelete(composer);
            case 7:
                return TickerAdminUiKt.clearSelectedTicker(composer);
            case 8:
                return ManageSchedule.clearScheduleState(composer);
            // Indices 9 to 14 go to notebook helpers. Indices 10 and 11 are the open and dismiss
            // pair on NoteScreenBody.
            case 9:
                return NotebookKt.clearNotebookState(composer);
            case 10:
                return NoteScreenBody.openExportMenu(composer);
            case 11:
                return NoteScreenBody.dismissExportMenu(composer);
            case 12:
                return RichTextToolbarKt.toggleHighlightMode(composer);
            case 13:
                return RichTextToolbarKt.dismissColorPicker(composer);
            case 14:
                return RichTextToolbarKt.toggleTextMode(composer);
            // Indices 15 to 19 target organisations helpers. Indices 18 and 19 are the enable and
            // disable pair on OrganisationMemberRow.
            case 15:
                return OrganisationComposables.clearLeaderCandidate(composer);
            case 16:
                return OrganisationComposables.clearSeatSelection(composer);
            case 17:
                return OrganisationComposables.clearMemberSelection(composer);
            case 18:
                return OrganisationMemberRow.enableRemoving(composer);
            case 19:
                return OrganisationMemberRow.disableRemoving(composer);
            // Indices 20 to 24 target the planner. Indices 20 and 21 set and reset the flag on
            // PlannerKt, and 23 and 24 open and close the TaskCardContent menu.
            case 20:
                return PlannerKt.setFlag(composer);
            case 21:
                return PlannerKt.resetFlag(composer);
            case 22:
                return PlannerContent.closeMenu(composer);
            case 23:
                return TaskCardContent.openMenu(composer);
            case 24:
                return TaskCardContent.closeMenu(composer);
            // Indices 25 to 28 reach shell helpers on MainShellKt and MainShellContent.
            case 25:
                return MainShellKt.clearState(composer);
            case 26:
                return MainShellContent.selectLiveFromMenu(composer);
            case 27:
                return MainShellContent.clearHomeSectionRequest(composer);
            case 28:
                return MainShellContent.clearMenuRequest(composer);
            // There is no bounds check, so 29 and any other value, negatives included, call
            // selectLiveTab instead of failing.
            default:
                return MainShellContent.selectLiveTab(composer);
        }
    }
}
