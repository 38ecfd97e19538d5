/*
 * Renders one open thread from a ForumThreadResponse: a header row with back navigation, the title
 * and permission-gated pin and delete buttons, followed by a loading spinner, an error message, or
 * the post list with a reply composer. Thread deletion is not carried out here; the button only
 * sets the caller's confirmDeleteThread flag, and deleteTarget is handed to each PostCard, so the
 * caller owns any confirmation flow. Back and pin actions go straight to the view model. The whole
 * column is lifted by the keyboard overlap so that the reply bar stays in view.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material.icons.filled.PushPin
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ForumPostDto
import org.veldador.echurch.core.network.ForumThreadResponse
import org.veldador.echurch.feature.notebook.keyboardOverlap

/**
 * The body of a single thread: header, posts and reply bar.
 */
@Composable
fun ThreadDetailContent(
    viewModel: ForumViewModel,
    detail: ForumThreadResponse?,
    listState: LazyListState,
    containerBottom: Float,
    confirmDeleteThread: MutableState<Boolean>,
    deleteTarget: MutableState<ForumPostDto?>
) {
    // The container's bottom edge is truncated from Float to Int, and whatever keyboardOverlap
    // returns becomes bottom padding on the whole column.
    val kb = keyboardOverlap(containerBottom.toInt())
    Column(Modifier.fillMaxSize().padding(bottom = kb)) {
        // Header: back + title + pin/delete marks.
        Row(Modifier.fillMaxWidth().padding(8.dp), verticalAlignment = Alignment.CenterVertically) {
            IconButton(onClick = { viewModel.close() }) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
            // The title falls back to "Discussion" while the detail or its thread is null. It is
            // limited to one ellipsised line, and weight(1f) lets it take only the space the icons
            // leave.
            Text(
                detail?.thread?.title ?: "Discussion",
                modifier = Modifier.weight(1f),
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.titleMedium,
                maxLines = 1,
                overflow = TextOverflow.Ellipsis
            )
            // Comparing with == true treats a null detail as false, so the pin button appears only
            // once the thread has loaded and grants moderation. This check also smart-casts
            // detail.thread to non-null inside the block.
            if (detail?.thread?.canModerate == true) {
                IconButton(onClick = { viewModel.togglePin() }) {
                    // The pin icon is the same in both states; only the description changes with
                    // isPinned.
                    Icon(
                        Icons.Filled.PushPin,
                        contentDescription = if (detail.thread.isPinned) "Unpin" else "Pin"
                    )
                }
            }
            if (detail?.thread?.canDelete == true) {
                IconButton(
                    onClick = {
                        // Ask for confirmation before deleting.
                        confirmDeleteThread.value = true
                    }
                ) {
                    // The fixed red tint marks this as the destructive action, independent of the
                    // theme.
                    Icon(Icons.Filled.Delete, contentDescription = "Delete discussion", tint = Color(185, 28, 28))
                }
            }
        }

        // The spinner shows only while loading with no detail yet. During a reload, an
        // already-loaded detail stays on screen because this branch is then skipped.
        if (viewModel.detailLoading && detail == null) {
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        } else if (detail == null) {
            // Detail failed to load: show a message instead of an endless spinner.
            Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                Text("Couldn't load this thread.", color = MaterialTheme.colorScheme.error)
            }
        } else {
            // weight(1f) makes the list fill the height left above the reply composer, which keeps
            // the composer at the bottom of the column.
            LazyColumn(
                Modifier.weight(1f).fillMaxWidth(),
                contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
                verticalArrangement = Arrangement.spacedBy(10.dp),
                state = listState
            ) {
                // Only the posts in detail.posts.data are listed, and every PostCard shares the
                // same deleteTarget state.
                items(detail.posts.data) { post -> PostCard(post, viewModel, deleteTarget) }
            }
            // Whether replying is possible depends on the thread's isLocked, canPost and
            // readOnlyReason, which are passed through here unchanged.
            ReplyComposer(
                viewModel,
                detail.thread.isLocked,
                detail.thread.canPost,
                detail.thread.readOnlyReason
            )
        }
    }
}
