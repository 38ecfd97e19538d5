/*
 * Lists the reading plan days from ReadingPlanViewModel inside EngageListState, which receives the
 * view model's loading, refreshing, error and empty flags. Tapping a day's card stores that day in
 * the caller's selected state.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.ReadingDayDto

@Composable
private fun ColumnScope.ReadingPlanListContent(
    vm: ReadingPlanViewModel,
    selected: MutableState<ReadingDayDto?>,
) {
    val loading = vm.loading
    val refreshing = vm.refreshing
    val error = vm.error
    val empty = vm.items.isEmpty()
    // Keying remember on vm keeps the same refresh lambda across recompositions until the view
    // model changes.
    val onRefresh: () -> Unit = remember(vm) { { vm.refresh() } }
    EngageListState(
        showLoading = loading,
        refreshing = refreshing,
        error = error,
        empty = empty,
        emptyText = "No reading plan yet.",
        onRefresh = onRefresh,
    ) {
        // Each item is keyed by its dayLabel.
        DataList(vm.items, key = { it.dayLabel }) {
            // With no title the card falls back to "Day N"; when dayNumber is null, "Day " is
            // trimmed to "Day".
            SectionCard(
                title = it.title ?: "Day ${it.dayNumber ?: ""}".trim(),
                subtitle = it.date,
                onClick = { selected.value = it },
            ) {
                // The card body shows the passages, else the reflection, else empty text.
                Text(
                    it.passages ?: it.reflection ?: "",
                    color = MaterialTheme.colorScheme.onSurface,
                    style = MaterialTheme.typography.bodyMedium,
                )
                // A progressLabel takes priority; without one, completed == true gives
                // "Completed", while false or null gives "Reading".
                Pill(it.progressLabel ?: if (it.completed == true) "Completed" else "Reading")
            }
        }
    }
}
