/*
 * Wraps the blog highlights card as a lazy list item. Both taps write into caller-owned state:
 * each sets the section to "Blog", and opening a post first stores its id.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.feature.directory.BlogHighlightsCard

@Composable
internal fun LazyItemScope.BlogHighlightsItemContent(
    placeholderSection: MutableState<String?>,
    blogPostId: MutableState<String?>,
) {
    BlogHighlightsCard(
        onSeeAll = { placeholderSection.value = "Blog" },
        onOpenPost = { id -> blogPostId.value = id; placeholderSection.value = "Blog" },
    )
}
