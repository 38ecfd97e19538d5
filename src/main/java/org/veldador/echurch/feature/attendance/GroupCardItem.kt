/*
 * Renders a GroupCard per lazy-list index, giving each the group at that index and a
 * StartRegisterAction for it.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.AttendancePackGroupDto

/** Group card for the item at index `i`. */
internal class GroupCardItem(
    private val items: List<AttendancePackGroupDto>,
    private val vm: AttendanceViewModel,
) {
    @Composable
    operator fun LazyItemScope.invoke(i: Int) {
        val g = items[i]
        // Rebuilds the action only when vm or g changes.
        GroupCard(g, remember(vm, g) { StartRegisterAction(vm, g) })
    }
}
