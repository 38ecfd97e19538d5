/*
 * Renders the thread at a lazy list index as a row with an open action.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.ForumThreadDto

internal class ThreadItemLambda(
    private val items: List<org.veldador.echurch.core.network.ForumThreadDto>,
    private val viewModel: ForumViewModel,
    private val deleteThreadTarget: MutableState<ForumThreadDto?>,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        val dto = items[index]
        val open = ThreadOpenAction(viewModel, dto)
        // The delete action, tied to the shared deleteThreadTarget state, exists only when the
        // thread's canDelete is true; otherwise null is passed.
        val del = if (dto.canDelete) DeleteThreadAction(dto, deleteThreadTarget) else null
        ThreadRow(dto, open, del)
    }
}
