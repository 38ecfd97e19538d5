/*
 * Draws one blog post row in a lazy list, reading its saved state from the view model and writing
 * a tapped post into a selection state that the caller owns.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BlogPostDto

/** One blog post row, followed by a divider unless it is the last visible post.
 *  The row callbacks are remembered per view model / post. */
@Composable
internal fun LazyItemScope.BlogPostListItem(
    items: List<BlogPostDto>,
    vm: DirectoryViewModel,
    selected: MutableState<BlogPostDto?>,
    i: Int,
    ) {
        val dto = items[i]
        val isSaved = vm.isSaved(dto.id)
        // Keyed on vm and dto, so the lambda is rebuilt when this slot shows another post.
        val onToggleSave = remember(vm, dto) { { vm.toggleSave(dto.id) } }
        val onSelect = remember(dto, selected) { { selected.value = dto } }
                BlogRow(dto, isSaved, onToggleSave, onSelect)
    // The last index comes from vm.visiblePosts, not items: with three visible posts, rows 0 and 1
    // get a divider and row 2 does not.
    if (i < vm.visiblePosts.lastIndex) {
            HorizontalDivider(
                modifier = Modifier.padding(vertical = 2.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant.copy(alpha = 0.12f),
            )
    }
}
