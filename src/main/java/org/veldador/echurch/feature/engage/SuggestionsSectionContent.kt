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
        ActivityLabel()
    }
    Spacer(Modifier.height(8.dp))
    // The empty message shows only when the list holds no items; loading, refreshing and error
    // state all come straight from the view model.
    EngageListState(
        loading = vm.loading,
        refreshing = vm.refreshing,
        error = vm.error,
        isEmpty = vm.items.isEmpty(),
        emptyMessage = "You haven't sent any suggestions yet.",
        onRefresh = { vm.refresh() },
        list = { SuggestionsListContent(vm) },
    )
}
