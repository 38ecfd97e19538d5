/*
 * A composable adapter that draws WaitingStrip for vm inside a lazy-list item, taking that item's
 * scope as its argument.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class WaitingStripItem(private val vm: AttendanceViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) { WaitingStrip(vm) }
}
