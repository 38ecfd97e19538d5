/*
 * Renders one lazy-list entry as a ComposerRow. It looks the devotional up by index, builds a
 * subtitle from the date and scripture reference, and wires the click, publish-toggle and delete
 * callbacks to action objects bound to the view model and that row.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.AdminDevotionalDto

class DevotionalRowContent(
    private val items: List<AdminDevotionalDto>,
    private val vm: DevotionalEditorViewModel,
) {
    @Composable
    operator fun invoke(item: LazyItemScope, index: Int) {
        // The index must lie within items, or this throws.
        val row = items[index]
        // Each callback is remembered keyed on vm and row, so a new action object is built only
        // when either changes.
        ComposerRow(
            title = row.title ?: "Untitled",
            subtitle = listOf(row.date, row.scriptureReference).joinToString("  ·  "),
            state = vm.badge(row),
            onClick = remember(vm, row) { EditDevotionalAction(vm, row) },
            onTogglePublish = remember(vm, row) { TogglePublishAction(vm, row) },
            onDelete = remember(vm, row) { DeleteDevotionalAction(vm, row) },
        )
    }
}
