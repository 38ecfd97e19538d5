/*
 * Lays out one forum thread inside a column. The content is a row holding the avatar, a weighted
 * text column and, when a delete callback exists, a menu button. Menu visibility lives in a
 * remembered boolean state created inside that row. The icon button sets it to true, dismissal
 * sets it to false, and DropdownMenu reads it for expanded on each recomposition. The same state
 * object is handed to ThreadMenuContent, which closes the menu through setMenuOpen before
 * deleting.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChatBubbleOutline
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.Badge
import org.veldador.echurch.core.designsystem.PersonAvatar
import org.veldador.echurch.core.network.ForumThreadDto

/**
 * Card body for a forum thread: author avatar, title with optional pinned badge, category and
 * reply count, last poster, and an overflow menu with a delete action when [onDelete] is set.
 */
class ThreadCardContent(private val thread: ForumThreadDto, private val onDelete: (() -> Unit)?) {
    @Composable
    operator fun ColumnScope.invoke() {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Both arguments become null when the thread has no author.
            PersonAvatar(thread.author?.photoUrl, thread.author?.name, 40.dp)
            Spacer(Modifier.width(12.dp))
            // In a Row, weight(1f) gives this column whatever width is left after the avatar, the
            // 12 dp spacer and the menu button are measured. Long text therefore wraps or
            // ellipsizes instead of pushing the button off the card.
            Column(Modifier.weight(1f)) {
                // The badge and its 4 dp gap appear only for pinned threads, so unpinned titles
                // start at the top of the column.
                if (thread.isPinned) {
                    Badge("Pinned")
                    Spacer(Modifier.height(4.dp))
                }
                // A null title shows "Thread". Any title is cut to two lines with an ellipsis.
                Text(
                    thread.title ?: "Thread",
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.Bold,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = MaterialTheme.typography.titleSmall,
                )
                Spacer(Modifier.height(4.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    CategoryPill(thread.category)
                    Spacer(Modifier.width(8.dp))
                    Icon(Icons.Filled.ChatBubbleOutline, null, Modifier.size(13.dp), tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    Spacer(Modifier.width(3.dp))
                    // The count is printed as a bare number with no label, for example 12 shows as
                    // "12".
                    Text(thread.postsCount.toString(), color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
                // The whole line, including its 2 dp spacer, is left out when lastPoster or its
                // name is null.
                thread.lastPoster?.name?.let { name ->
                    Spacer(Modifier.height(2.dp))
                    Text("Last reply by " + name, color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
                }
            }
            // Overflow menu with the delete action, only when deletion is allowed.
            if (onDelete != null) {
                // Menu state starts as false (closed) and is kept across recompositions.
                val mutableState = remember { mutableStateOf(false) }
                Box {
                    // The click goes through the static helper, which writes true into the
                    // remembered state and so triggers recomposition.
                    IconButton(onClick = { openMenu(mutableState) }) {
                        Icon(Icons.Filled.MoreVert, contentDescription = "Options", tint = MaterialTheme.colorScheme.onSurfaceVariant)
                    }
                    // Because expanded is read from the state during composition, every write from
                    // openMenu, hideMenu or setMenuOpen recomposes this menu.
                    DropdownMenu(expanded = showMenu(mutableState), onDismissRequest = { hideMenu(mutableState) }) {
                        // The with block is needed because invoke is a ColumnScope extension
                        // member. DropdownMenu's content lambda supplies that receiver, and
                        // onDelete is already known non-null here.
                        with(ThreadMenuContent(onDelete, mutableState)) { invoke() }
                    }
                }
            }
        }
    }

    /**
     * openMenu and hideMenu each go through a private action into setMenuOpen. That funnel is the
     * only place the state is written.
     */
    companion object {
        @JvmStatic
        fun hideMenu(mutableState: MutableState<Boolean>): Unit = hideMenuAction(mutableState)

        @JvmStatic
        fun openMenu(mutableState: MutableState<Boolean>): Unit = openMenuAction(mutableState)

        private fun openMenuAction(mutableState: MutableState<Boolean>) {
            setMenuOpen(mutableState, true)
        }

        private fun hideMenuAction(mutableState: MutableState<Boolean>) {
            setMenuOpen(mutableState, false)
        }

        private fun showMenu(mutableState: MutableState<Boolean>): Boolean {
            return mutableState.value
        }

        /**
         * setMenuOpen is internal rather than private so ThreadMenuContent, in the same module,
         * can close the menu.
         */
        @JvmStatic
        internal fun setMenuOpen(mutableState: MutableState<Boolean>, z: Boolean) {
            mutableState.value = z
        }
    }
}
