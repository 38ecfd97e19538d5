/*
 * Draws the "All posts" / "Saved" filter pills above the post list and routes loading, refresh,
 * error and empty states through `StateContainer`. The list itself is composed as its content. The
 * pills only set `vm.savedOnly`, and the view model works out the effective filter.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BlogPostDto

@Composable
internal fun ColumnScope.DirectoryScaffoldContent2(vm: DirectoryViewModel, selected: MutableState<BlogPostDto?>) {
    // Once the saved count falls to 0 the pills vanish. `showingSaved` then reads false even if
    // `savedOnly` is still true, so the list reverts to all posts.
    if (vm.savedCount > 0) {
        Row(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 4.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // This uses the effective filter rather than `savedOnly`, so exactly one pill is
            // highlighted.
            val allSelected = vm.showingSaved.not()
            val onShowAll = {
                vm.savedOnly = false
                Unit
            }
            FilterPill(
                label = "All posts",
                selected = allSelected,
                onClick = onShowAll,
            )
            FilterPill(
                label = "Saved · ${vm.savedCount}",
                selected = vm.showingSaved,
                onClick = { vm.savedOnly = true },
            )
        }
    }
    val loading = vm.loading
    val refreshing = vm.refreshing
    val error = vm.error
    // Emptiness is judged on the filtered list, while showContent below looks at all loaded
    // posts.
    val isEmpty = vm.visiblePosts.isEmpty()
    val emptyText = if (vm.showingSaved) "Nothing saved yet." else "No posts yet."
    // Retry forces a refresh through the cached holder rather than a plain load.
    val onRetry = {
        vm.refresh()
        Unit
    }
    // showContent ignores the saved filter and is true whenever any post is loaded.
    StateContainer(
        loading = loading,
        refreshing = refreshing,
        error = error,
        empty = isEmpty,
        emptyText = emptyText,
        onRetry = onRetry,
        showContent = vm.posts.isNotEmpty(),
        content = { DirectoryListContent(vm, selected) },
    )
}
