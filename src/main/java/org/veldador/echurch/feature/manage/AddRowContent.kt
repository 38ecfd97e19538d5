/*
 * Renders a lazy-list row labelled "Add an activity" that calls addActivity on the view model when
 * tapped.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

@Composable
internal fun LazyItemScope.AddRowContent(vm: ManageOutlookViewModel) {
    // Keyed on vm, so recompositions reuse one lambda until the view model changes.
    val onAdd = remember<() -> Unit>(vm) { { vm.addActivity() } }
    AddRow("Add an activity", onAdd)
}
