/*
 * Lays out the form screen as a top bar over a full-size box whose content is chosen by vm.pane.
 * It shows the matching pane for List, Fill, Done or History, and every pane receives the same vm,
 * which TopBar also receives.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

internal class FormScreen(private val vm: FormViewModel, private val onBack: () -> Unit) {
    @Composable operator fun invoke(scope: BoxScope) {
        Column(Modifier.fillMaxSize()) {
            TopBar(vm, onBack)
            Box(Modifier.fillMaxSize()) {
                when (vm.pane) {
                    FormStep.List -> ListPane(vm)
                    FormStep.Fill -> FillPane(vm)
                    FormStep.Done -> DonePane(vm)
                    FormStep.History -> HistoryPane(vm)
                }
            }
        }
    }
}
