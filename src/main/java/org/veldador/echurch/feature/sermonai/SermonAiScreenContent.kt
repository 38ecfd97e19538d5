/*
 * Lays out the sermon screen as a full-size column: the top bar first, then a box that holds
 * exactly one pane, chosen by the view model's pane value.
 */
package org.veldador.echurch.feature.sermonai

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Shows the top bar above the pane that [SermonAiViewModel.pane] selects.
 */
@Composable
fun sermonAiScreenContent(
    vm: SermonAiViewModel,
    onBack: () -> Unit,
) {
    Column(modifier = Modifier.fillMaxSize()) {
        TopBar(vm, onBack)
        // In a Column, later children get only the height left by earlier ones, so this box fills
        // the space under the top bar.
        Box(modifier = Modifier.fillMaxSize()) {
            when (vm.pane) {
                SermonAiScreenState.NotConfigured -> NotConfiguredPane()
                SermonAiScreenState.List -> ListPane(vm)
                SermonAiScreenState.Generate -> GeneratePane(vm)
                SermonAiScreenState.Result -> ResultPane(vm)
            }
        }
    }
}
