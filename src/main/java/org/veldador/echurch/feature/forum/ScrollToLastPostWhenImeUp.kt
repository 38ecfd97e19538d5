package org.veldador.echurch.feature.forum

import androidx.compose.foundation.lazy.LazyListState
import org.veldador.echurch.core.network.ForumPostDto

/** While the keyboard is up, animates to the latest post. */
private suspend fun scrollToLastPostWhenImeUp(
    imeUp: Boolean,
    posts: List<ForumPostDto>,
    listState: LazyListState,
) {
    // Skipped when the keyboard is down or the list is empty (lastIndex -1).
    if (imeUp && posts.isNotEmpty()) {
        listState.animateScrollToItem(posts.lastIndex)
    }
}
