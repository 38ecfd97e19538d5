/*
 * Chooses the ticker list or the editor from vm.pane. Only the list receives onBack.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.runtime.Composable

@Composable
fun PaneRouter(
    vm: ManageTickerViewModel,
    onBack: () -> Unit
) {
    when (vm.pane) {
        ViewMode.List -> TickerList(vm, onBack)
        ViewMode.Edit -> TickerEditor(vm)
    } }
