package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import c5.i4_2
import c5.x4_2
import org.veldador.echurch.core.richtext.MarkdownText

@Composable
private fun ChatMessageBubble(
    message: ChatMessage,
    isUser: Boolean,
    onSave: (() -> Unit)?,
    saved: Boolean,
    saving: Boolean,
) {
    // User messages show as plain text, while replies are rendered as markdown.
    if (isUser) {
        Text(
            message.content,
            modifier = Modifier.padding(horizontal = 14.dp, vertical = 10.dp),
            color = MaterialTheme.colorScheme.onPrimary,
            style = MaterialTheme.typography.bodyMedium,
        )
    } else {
        Column(Modifier.padding(horizontal = 14.dp, vertical = 10.dp)) {
            MarkdownText(
                message.content,
                color = MaterialTheme.colorScheme.onSurface,
            )
            // The save control appears only when a callback is given; user messages never get one.
            if (onSave != null) {
                Spacer(Modifier.height(6.dp))
                // Disabled once saved or while a save is running, so repeated taps can't start a
                // second save of the same message.
                TextButton(
                    onClick = onSave,
                    enabled = !saved && !saving,
                    contentPadding = PaddingValues(horizontal = 4.dp, vertical = 0.dp),
                ) {
                    // The icon has no content description because the label beside it already
                    // names the action.
                    Icon(
                        if (saved) x4_2.a() else i4_2.a(),
                        contentDescription = null,
                        modifier = Modifier.size(16.dp),
                    )
                    Spacer(Modifier.width(6.dp))
                    // Saved takes precedence over saving, so the label never shows both states at
                    // once.
                    Text(
                        if (saved) "Saved to Honesty Diary" else if (saving) "Saving…" else "Save to Honesty Diary",
                        style = MaterialTheme.typography.labelMedium,
                    )
                }
            }
        }
    }
}
