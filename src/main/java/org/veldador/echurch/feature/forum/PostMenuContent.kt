/*
 * Fills a post's dropdown menu with Edit and Delete items, each shown only when the post's
 * matching permission flag is set.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import org.veldador.echurch.core.network.ForumPostDto

@Composable
private fun ColumnScope.PostMenuContent(
    post: ForumPostDto,
    onEdit: () -> Unit,
    onDelete: () -> Unit,
    menuOpen: MutableState<Boolean>,
) {
    // Each item clears the shared menuOpen flag before it calls its callback, so the menu closes
    // first; if neither flag is set, the menu has no items.
    if (post.canEdit) {
        DropdownMenuItem(
            text = { Text("Edit") },
            onClick = {
                menuOpen.value = false
                onEdit()
            },
        )
    }
    if (post.canDelete) {
        DropdownMenuItem(
            text = { Text("Delete") },
            onClick = {
                menuOpen.value = false
                onDelete()
            },
        )
    }
}
