/*
 * Lays out the welfare screen as a top bar, given the back callback, above a content area for the
 * list, new-request or detail pane.
 */
package org.veldador.echurch.feature.welfare

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun WelfareScreenContent(
    vm: WelfareListViewModel,
    onBack: () -> Unit,
) {
    // Inner panes share one full-size slot; `vm.pane` selects which one is live.
    Column(Modifier.fillMaxSize()) {
        // Sits outside the pane switch, so it stays on screen for every pane.
        WelfareTopBar(vm, onBack)
        Box(Modifier.fillMaxSize()) { when (vm.pane) {
            WelfareScreen.List   -> ListPane(vm)
            WelfareScreen.New    -> NewPane(vm)
            WelfareScreen.Detail -> DetailPane(vm)
        } }
    }
}
