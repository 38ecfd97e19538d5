/*
 * Lazy-list item that draws a date group's header from the view model's expanded state for that
 * date, plus a callback that toggles it.
 */
package org.veldador.echurch.feature.attendance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class DateHeaderItemContent {
    private val group: DateGroup
    private val vm: AttendanceViewModel

    constructor(group: DateGroup, vm: AttendanceViewModel) {
        this.group = group
        this.vm = vm
    }

    @Composable
    operator fun invoke(item: LazyItemScope) {
        // The toggle lambda is remembered per view model and group, so a different group gets a
        // fresh callback bound to its own date.
        DateHeader(
            group,
            vm.isExpanded(group.date),
            remember(vm, group) { { vm.toggleDate(group.date) } }
        )
    }
}
