/*
 * Draws one forum post inside a Column. The menu's open flag is a MutableState owned by the
 * caller: the menu reads it for its expanded state, and the button, dismissal and items write it.
 * Choosing Edit or Delete first closes the menu, then calls the matching callback.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.richtext.fromHtml

/**
 * Content of a forum post card: author, time, body, attachments and,
 * when the post may be edited or deleted, the ⋮ menu.
 */
internal class PostRowContent(
    private val post: ForumPostDto,
    private val menuOpen: MutableState<Boolean>,
    private val onEdit: () -> Unit,
    private val onDelete: () -> Unit,
) {

    private fun closeMenu(menuOpen: MutableState<Boolean>) {
        menuOpen.value = false
    }

    private fun openMenu(menuOpen: MutableState<Boolean>) {
        menuOpen.value = true
    }

    /**
     * Declared on ColumnScope so the caller invokes it inside a Column's content; it lays out a
     * Row of avatar, a weighted text column and the optional menu.
     */
    @Composable
    operator fun ColumnScope.invoke() {
        // author may be null; the avatar then gets a null photo and name, and the name text falls
        // back to "Member".
        val author = post.author
        Row(Modifier) {
            PersonAvatar(author?.photoUrl, author?.name, 40.dp)
            Spacer(Modifier.width(12.dp))
            // weight(1f) gives the text column the row's remaining width, keeping the menu button
            // at the right edge.
            Column(Modifier.weight(1f)) {
                Text(
                    author?.name ?: "Member",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleSmall,
                )
                // The time line is left out entirely when forumTime returns null.
                forumTime(post.createdAt)?.let {
                    Text(
                        it,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        style = MaterialTheme.typography.labelSmall,
                    )
                }
                Spacer(Modifier.height(8.dp))
                val postBody = post.body
                // Null, empty or whitespace-only bodies draw nothing; any other body is converted
                // from HTML by fromHtml.
                if (!postBody.isNullOrBlank()) {
                    Text(
                        fromHtml(postBody),
                        color = MaterialTheme.colorScheme.onSurface,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                // The spacer and attachment list appear only when there is at least one
                // attachment.
                if (post.attachments.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    PostAttachments(post.attachments)
                }
            }
            // With neither permission no button is drawn; with one, the menu holds only that item.
            if (post.canEdit || post.canDelete) {
                // The Box anchors the DropdownMenu to the button so it opens beside it.
                Box(Modifier) {
                    IconButton(onClick = { openMenu(menuOpen) }) {
                        Icon(Icons.Default.MoreVert, contentDescription = "Options")
                    }
                    DropdownMenu(
                        expanded = menuOpen.value,
                        onDismissRequest = { closeMenu(menuOpen) },
                    ) {
                        if (post.canEdit) {
                            DropdownMenuItem(
                                text = { Text("Edit") },
                                onClick = {
                                    closeMenu(menuOpen)
                                    onEdit()
                                },
                            )
                        }
                        if (post.canDelete) {
                            DropdownMenuItem(
                                text = { Text("Delete") },
                                onClick = {
                                    closeMenu(menuOpen)
                                    onDelete()
                                },
                            )
                        }
                    }
                }
            }
        }
    }
}
