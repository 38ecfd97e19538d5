/*
 * Builds one admin post row per index from the post at that index, taking its badge from the view
 * model and wrapping the three row actions.
 */
package org.veldador.echurch.feature.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.AdminBlogPostDto

/**
 * Item content for the admin post list: one [ComposerRow] per post, with its category and
 * publish date as the subtitle.
 */
class ComposerRowLambda(
    private val items: List<AdminBlogPostDto>,
    private val viewModel: ComposeViewModel,
) {
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // A null title shows as Untitled; the subtitle joins the category and the first ten
        // characters of publishedAt with a middle dot, dropping nulls, so it is empty when both
        // are null.
        ComposerRow(
            title = items[index].title ?: "Untitled",
            subtitle = listOfNotNull(items[index].category, items[index].publishedAt?.take(10))
                .joinToString("  \u00b7  "),
            state = viewModel.badge(items[index]),
            onClick = remember(viewModel, items[index]) { StartEditRowAction(viewModel, items[index]) },
            onTogglePublish = remember(viewModel, items[index]) { TogglePublishRowAction(viewModel, items[index]) },
            onDelete = remember(viewModel, items[index]) { DeleteRowAction(viewModel, items[index]) },
        )
    }
}
