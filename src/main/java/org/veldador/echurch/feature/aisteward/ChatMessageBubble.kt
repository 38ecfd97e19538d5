/*
 * Draws one chat turn as a rounded bubble. MessageBubble picks the side and background colour from
 * the message role and its error flag, then hands content drawing to ChatMessageBubble. Member
 * text is shown plain on the primary colour, while every other message goes through the markdown
 * renderer and may carry a save button. That button's look comes entirely from the saved and
 * saving flags the caller passes in; neither composable holds state of its own.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Bookmark
import androidx.compose.material.icons.filled.BookmarkBorder
import org.veldador.echurch.core.richtext.MarkdownRenderer

/**
 * Draws only the bubble's inner content; shape and colour come from the enclosing Surface in
 * MessageBubble.
 */
@Composable
private fun ChatMessageBubble(
    message: ChatMessage,
    isUser: Boolean,
    onSave: (() -> Unit)?,
    saved: Boolean,
    saving: Boolean,
) {
    // Member text is drawn as plain text, so any markdown in it shows literally, and no save
    // button appears even when onSave is set.
    if (isUser) {
        Text(
            message.content,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    } else {
        Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            MarkdownRenderer.markdownTextComposable(
                message.content,
                level = 1,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // A null onSave, the default from MessageBubble, hides the button entirely.
            if (onSave != null) {
                Spacer(Modifier.height(6.dp))
                // The button is disabled once saved or while saving, so repeated taps cannot fire
                // the callback again until the caller changes these flags.
                TextButton(
                    onClick = onSave,
                    enabled = !saved && !saving,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp),
                ) {
                    Icon(
                        if (saved) Icons.Filled.Bookmark else Icons.Filled.BookmarkBorder,
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    // saved is checked first, so with both flags true the label reads as saved.
                    Text(
                        if (saved) "Saved to Honesty Diary" else if (saving) "Saving…" else "Save to Honesty Diary",
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}

/** One turn of the thread: the member's on the right, the steward's (and error bubbles) on the left. */
@Composable
fun MessageBubble(
    message: ChatMessage,
    onSave: (() -> Unit)? = null,
    saved: Boolean = false,
    saving: Boolean = false,
) {
    // Only the exact role "user" counts as the member; any other role, including error messages,
    // is laid out on the left.
    val isUser = message.role == "user"
    Box(Modifier.fillMaxWidth(), contentAlignment = if (isUser) Alignment.CenterEnd else Alignment.CenterStart) {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = when {
                isUser -> MaterialTheme.colorScheme.primary
                message.isError -> MaterialTheme.colorScheme.errorContainer
                else -> MaterialTheme.colorScheme.surfaceVariant
            },
        ) {
            ChatMessageBubble(message, isUser, onSave, saved, saving)
        }
    }
}
