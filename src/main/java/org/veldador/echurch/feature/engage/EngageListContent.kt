/*
 * Fills a ColumnScope with the devotionals list by handing EngageListState the view model's
 * loading, refreshing, error and emptiness flags, an empty-list message, a refresh callback and a
 * lambda that draws DevotionalsListContent with selectedDelegate passed through.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.DevotionalDayDto

class EngageListContent(
    private val vm: DevotionalsViewModel,
    private val selectedDelegate: MutableState<DevotionalDayDto?>,
) {
    @Composable
    operator fun ColumnScope.invoke() {
        EngageListState(
            vm.loading,
            vm.refreshing,
            vm.error,
            vm.items.isEmpty(),
            "No devotionals yet.",
            { vm.refresh() },
            { DevotionalsListContent(vm, selectedDelegate) },
        )
    }
}
