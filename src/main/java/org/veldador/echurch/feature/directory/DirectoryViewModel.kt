/*
 * Loading, caching and error state are handed to a `CachedListState` keyed "blog", fed by
 * `BlogFetchContinuation`. The view model re-exposes that state through pass-through getters.
 * Saved status lives in `SavedPosts` and is queried each time it is read, so the saved count and
 * filtered list are recomputed on every access.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CachedListState
import org.veldador.echurch.core.data.JsonCacheStore
import org.veldador.echurch.core.data.SavedPosts
import org.veldador.echurch.core.network.BlogPostDto

/**
 * Blog posts loaded through the cached list holder, plus locally saved
 * posts and a saved-only filter.
 */
class DirectoryViewModel(
    repo: DirectoryRepository,
    cache: JsonCacheStore,
    private val savedPosts: SavedPosts,
) : ViewModel() {
    private val holder =
        CachedListState(
            scope = viewModelScope,
            cache = cache,
            key = "blog",
            serializer = ListSerializer(BlogPostDto.serializer()),
            source = BlogFetchContinuation(repo)::invoke,
        )

    /**
     * Held as Compose state so the pill clicks recompose the screen.
     */
    var savedOnly by mutableStateOf(false)

    fun load() = holder.load()

    fun refresh() = holder.refresh()

    val posts get() = holder.items
    val loading get() = holder.loading
    val refreshing get() = holder.refreshing
    val error get() = holder.error

    /**
     * Only saved posts among the loaded posts are counted. Saved ids with no loaded post add
     * nothing.
     */
    val savedCount: Int get() = posts.count { isSaved(it.id) }

    /** The saved-only filter applies only while at least one post is saved. */
    val showingSaved: Boolean get() = savedOnly && savedCount > 0

    val visiblePosts: List<BlogPostDto>
        get() = if (showingSaved) posts.filter { isSaved(it.id) } else posts

    fun isSaved(id: String?): Boolean = savedPosts.contains(id)

    /**
     * A null id is ignored, so posts without an id can never be saved.
     */
    fun toggleSave(id: String?) {
        if (id != null) savedPosts.toggle(id)
    }
}
