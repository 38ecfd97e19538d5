package org.veldador.echurch.feature.forum

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.ForumPostDto

/**
 * Scroll to the real bottom post. First visit to a thread snaps; later updates animate.
 */
internal suspend fun scrollToLastPost(
    posts: List<ForumPostDto>,
    listState: LazyListState,
    landed: MutableState<Boolean>,
) {
    // An empty list has lastIndex -1, so there is no item to scroll to.
    if (posts.isEmpty()) return
    if (landed.value) {
        listState.animateScrollToItem(posts.lastIndex)
    } else {
        // The first landing snaps and sets landed, so every later call animates.
        listState.scrollToItem(posts.lastIndex)
        landed.value = true
    }
}
