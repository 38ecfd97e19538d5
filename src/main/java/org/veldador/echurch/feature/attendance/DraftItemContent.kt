/*
 * Turns one lazy-list position into a DraftCard. It looks up the register at that index and asks
 * the view model how many marks it holds. It then builds the open and discard actions for the
 * card.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.data.PendingRegister

@Composable
internal fun LazyItemScope.DraftItemContent(index: Int, items: List<PendingRegister>, vm: AttendanceViewModel) {
    val row = items[index]
    val marked = vm.heldMarkCount(row)
    // Both actions are keyed on vm and row, so the same action objects are reused across
    // recompositions until either of those changes.
    val onOpen = remember(vm, row) { OpenDraftRowAction(vm, row) }
    val onDiscard = remember(vm, row) { AskDiscardAction(vm, row) }
    DraftCard(row, marked, onOpen, onDiscard)
}
