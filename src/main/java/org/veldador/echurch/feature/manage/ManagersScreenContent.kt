package org.veldador.echurch.feature.manage

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.data.DataMarker

/**
 * Shows the manager list or the editor, depending on the view model's current pane.
 */
@Composable
internal fun ManagersScreenContent(vm: ManagerViewModel, onBack: () -> Unit, state: DataMarker<ManagersUi>) {
    when (vm.pane) {
        ManageMode.List -> ManagerList(vm = vm, state = state, onBack = onBack)
        ManageMode.Edit -> {
            // remember(vm) keeps one onBack lambda across recompositions; a new one is built only
            // when vm changes.
            val onEditBack = remember(vm) { { vm.backToList() } }
            ManagerEditor(vm = vm, state = state, onBack = onEditBack)
        }
    }
}
