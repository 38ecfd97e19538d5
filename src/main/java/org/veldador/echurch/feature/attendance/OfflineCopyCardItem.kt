/*
 * A composable adapter that draws OfflineCopyCard for vm inside a lazy-list item, taking that
 * item's scope as its argument.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class OfflineCopyCardItem(private val vm: AttendanceViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) { OfflineCopyCard(vm) }
}
