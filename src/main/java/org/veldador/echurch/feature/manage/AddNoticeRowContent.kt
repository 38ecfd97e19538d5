/*
 * Renders the "Add a notice" lazy-list row. Its click lambda is remembered per view model and
 * calls addNotice through the companion's addNoticeAction.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class AddNoticeRowContent(val vm: ManageOutlookViewModel) {
    @Composable
    operator fun invoke(item: LazyItemScope) {
        AddRow(
            "Add a notice",
            remember(vm) { { addNoticeAction(vm) } }
        )
    }

    companion object {
        fun addNoticeAction(vm: ManageOutlookViewModel) {
            vm.addNotice()
        }
    }
}
