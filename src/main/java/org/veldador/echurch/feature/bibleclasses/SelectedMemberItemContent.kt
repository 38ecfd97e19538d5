package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.BibleClassMemberDto

/** Lazy-list item content showing the member at the given index as a selected row. */
internal fun SelectedMemberItemContent(
    items: List<BibleClassMemberDto>,
    onMemberClick: (BibleClassMemberDto) -> Unit,
): @Composable LazyItemScope.(Int) -> Unit = { i ->
    val dto = items[i]
    MemberRow(dto, selected = true) { onMemberClick(dto) }
}
