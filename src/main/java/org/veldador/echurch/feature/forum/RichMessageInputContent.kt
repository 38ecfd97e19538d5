/*
 * Lays out a message composer from top to bottom: a voice-note area, a rich text editor, an
 * optional formatting toolbar, an optional emoji strip, and a bottom row with the emoji toggle,
 * dictation and send. The caller owns the text through the value/onValue pair. Emoji and dictation
 * edits go through the shared controller's insertAtCursor instead of building a new string. The
 * caller also owns the focused and showEmoji states, so it can read them or reset them from
 * outside. Sending is delegated to onSend and is blocked while sending is true.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.clickable
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import org.veldador.echurch.feature.notebook.RichNoteEditor
import org.veldador.echurch.feature.notebook.RichTextEditor
import org.veldador.echurch.feature.notebook.RichTextToolbar
import java.io.File

@Composable
internal fun RichMessageInputContent(
    clip: File?,
    onRecorded: (File) -> Unit,
    onDiscard: () -> Unit,
    value: String,
    onValue: (String) -> Unit,
    placeholder: String,
    controller: RichTextEditor,
    focused: MutableState<Boolean>,
    showEmoji: MutableState<Boolean>,
    onSend: () -> Unit,
    sending: Boolean,
    sendLabel: String,
) {
    Column(Modifier.padding(6.dp)) {
        VoiceNoteComposer(clip, onRecorded, onDiscard)
        val colors = MaterialTheme.colorScheme
        // The trailing lambda records each focus change into focused, which decides whether the
        // formatting toolbar below is shown.
        RichNoteEditor(
            value,
            onValue,
            placeholder,
            controller,
            colors.onSurface,
            colors.onSurfaceVariant,
            Modifier
                .fillMaxWidth()
                .heightIn(min = 72.dp, max = 240.dp)
                .padding(horizontal = 12.dp, vertical = 8.dp),
        ) { hasFocus: Boolean -> focused.value = hasFocus }
        if (focused.value) RichTextToolbar(controller)
        if (showEmoji.value) {
            Row(
                Modifier
                    .fillMaxWidth()
                    .horizontalScroll(rememberScrollState())
                    .padding(horizontal = 6.dp, vertical = 4.dp),
                horizontalArrangement = Arrangement.spacedBy(6.dp),
            ) {
                // Each tapped emoji is inserted at the cursor through the controller rather than
                // appended to value.
                FORUM_EMOJI.forEach { e ->
                    Text(
                        e,
                        Modifier
                            .clickable { controller.insertAtCursor(e) }
                            .padding(4.dp),
                        fontSize = 22.sp,
                    )
                }
            }
        }
        Row(
            Modifier
                .fillMaxWidth()
                .padding(start = 4.dp, end = 4.dp, bottom = 2.dp), verticalAlignment = Alignment.CenterVertically
        ) {
            IconButton(onClick = { showEmoji.value = !showEmoji.value }) { Text("Emoji") }
            // A space is prefixed unless the current text is blank. For example, with value "Hi"
            // and spoken "there", the controller inserts " there". The check looks at the whole
            // value, not at the text next to the cursor.
            DictationMic(onText = { spoken ->
                controller.insertAtCursor(if (value.isBlank()) spoken else " $spoken")
            })
            Spacer(Modifier.weight(1f))
            // Disabled while sending is true, so taps during a pending send do nothing.
            TextButton(
                onClick = onSend,
                enabled = !sending,
                shape = RoundedCornerShape(20),
                contentPadding = PaddingValues(18.dp, 8.dp, 18.dp, 8.dp),
            ) { Text(sendLabel) }
        }
    }
}
