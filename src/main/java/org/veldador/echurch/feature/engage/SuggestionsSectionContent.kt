/*
 * Places a full-width button that opens the compose form, then a small gap, then hands the
 * suggestion list to EngageListState together with the view model's loading, refreshing and error
 * state.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ColumnScope.SuggestionsSectionContent(vm: SuggestionsViewModel) {
    Button(vm::openCompose, Modifier.fillMaxWidth().padding(horizontal = 16.dp)) {
        SendSuggestionButtonContent()
    }
    Spacer(Modifier.height(8.dp))
    // The arguments are positional: loading, refreshing, error, whether the list is empty, the
    // empty-list message, a refresh callback and the list content.
    EngageListState(
        vm.loading,
        vm.refreshing,
        vm.error,
        vm.items.isEmpty(),
        "You haven't sent any suggestions yet.",
        { vm.refresh() },
        { SuggestionsListContent(vm) },
    )
}
