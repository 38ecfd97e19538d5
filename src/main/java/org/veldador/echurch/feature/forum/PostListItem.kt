/*
 * Renders the post at a list index as a PostRow. Its edit and delete actions are remembered, keyed
 * on the post (and on the view model for edit), so recomposition reuses them.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import org.veldador.echurch.core.network.ForumPostDto

@Composable
private fun PostListItem(
    items: List<ForumPostDto>,
    index: Int,
    viewModel: ForumViewModel,
    deleteTarget: MutableState<ForumPostDto?>,
) {
    val post = items[index]
    PostRow(
        post,
        remember(viewModel, post) { EditPostAction(viewModel, post) },
        remember(post) { DeletePostAction(post, deleteTarget) },
    )
}
