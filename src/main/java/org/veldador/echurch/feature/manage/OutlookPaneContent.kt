package org.veldador.echurch.feature.manage

import androidx.compose.runtime.Composable

/**
 * Shows the outlook list or the outlook editor, depending on the view model's current pane.
 */
internal class OutlookPaneContent(
    private val viewModel: ManageOutlookViewModel,
    private val onBack: () -> Unit,
) {

    @Composable
    operator fun invoke() {
        when (viewModel.pane) {
            ManageViewMode.List -> OutlookList(viewModel, onBack)
            // onBack goes only to the list; back from the editor returns to the list through
            // backToList.
            ManageViewMode.Edit -> OutlookEditor(viewModel, ::navigateBackToList)
        }
    }

    /**
     * Steps out of the editor back to the list.
     */
    private fun navigateBackToList() {
        viewModel.backToList()
    }
}
