/*
 * Shows the view model's visible posts in a padded lazy list. Each row is delegated to
 * `BlogPostListItem`, which gets the whole list plus its index.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.BlogPostDto

@Composable
internal fun DirectoryListContent(vm: DirectoryViewModel, selected: MutableState<BlogPostDto?>) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(
            start = 16.dp, top = 12.dp, end = 16.dp,
            bottom = 12.dp,
        ),
    ) {
        // Reading `visiblePosts` applies the saved-only filter. The list is rebuilt on each read,
        // so it is captured once per composition.
        val posts = vm.visiblePosts
        items(posts.size) { i ->
            BlogPostListItem(posts, vm, selected, i)
        }
    }
}
