/*
 * Turns one view model plus a branch number into a no-argument action. Each invoke passes the view
 * model to one of eleven static handlers spread over several content classes and returns that
 * handler's result unchanged.
 */
package org.veldador.echurch.feature.manage;

import kotlin.jvm.functions.Function0;

public final class ManageActionDispatcher implements Function0 {
    public final int branch;
    public final ManageOutlookViewModel viewModel;

    public ManageActionDispatcher(ManageOutlookViewModel viewModel, int branch) {
        this.branch = branch;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        // Callers choose behaviour only through the int given to the constructor, so renumbering
        // these cases changes what every existing caller does.
        switch (branch) {
            case 0:
                return NavigateBackContent.onNavigateBack(viewModel);
            case 1:
                return ErrorBannerItem.onDismissError(viewModel);
            case 2:
                return AddRowContent.onAddRow(viewModel);
            case 3:
                return AddNoticeRowContent.onAddNoticeRow(viewModel);
            // Branches 4, 5 and 6 all go to ManagerEditorContent, for save, cancel and delete.
            case 4:
                return ManagerEditorContent.onSave(viewModel);
            case 5:
                return ManagerEditorContent.onCancel(viewModel);
            case 6:
                return ManagerEditorContent.onDelete(viewModel);
            case 7:
                return NewButtonContent.onNewClick(viewModel);
            case 8:
                return ManageScreenContent.onReload(viewModel);
            case 9:
                return ManageScreenContent.onAddWeek(viewModel);
            // Any branch outside 0 to 9, including negatives and 10, reaches onCloseEditor, so an
            // out-of-range number is never rejected.
            default:
                return ManageScreenContent.onCloseEditor(viewModel);
        }
    }
}
