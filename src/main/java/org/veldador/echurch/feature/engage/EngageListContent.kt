package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class EngageListContent(
    private val vm: DevotionalsViewModel,
    private val selectedDelegate: MutableState<*>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        // Emptiness is read from vm.items on each recomposition, and retry always calls refresh
        // rather than a separate first load.
        EngageListState(
            loading = vm.loading,
            refreshing = vm.refreshing,
            error = vm.error,
            empty = vm.items.isEmpty(),
            emptyMessage = "No devotionals yet.",
            onRetry = { vm.refresh() },
            content = { DevotionalsListContent(vm, selectedDelegate) },
        )
    }
}
