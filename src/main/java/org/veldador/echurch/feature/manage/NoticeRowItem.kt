/*
 * Shows the notice at a given index as a row card. Its remove action is a RemoveNoticeAction built
 * from the view model and that index, and its body is NoticeRowContent sharing the caller's focus
 * state.
 */
package org.veldador.echurch.feature.manage

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.ManageOutlookNoticeDto

@Composable
internal fun LazyItemScope.NoticeRowItem(
    items: List<ManageOutlookNoticeDto>,
    index: Int,
    vm: ManageOutlookViewModel,
    focused: MutableState<NoticeFocus?>,
) {
    val row = items[index]
    RowCard(
        onRemove = RemoveNoticeAction(vm, index) as () -> Unit,
        content = { NoticeRowContent(row = row, vm = vm, i = index, focused = focused) },
    )
}
