/*
 * Draws one voice-note attachment as a row with a play/stop button and a label. Tapping the button
 * passes the attachment's id and url to the shared player's toggle, along with a callback that
 * increments tick. The icon and the label both compare player.playingId with this attachment's id.
 * A row therefore shows Stop and "Playing…" only while its own id is the one playing.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PlayArrow
import androidx.compose.material.icons.filled.Stop
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ForumAttachmentDto

@Composable
internal fun AttachmentRowContent(
    player: ForumAudioPlayer,
    attachment: ForumAttachmentDto,
    tick: MutableIntState,
) {
    Row(
        modifier = Modifier.padding(horizontal = 6.dp, vertical = 2.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null url is passed through orEmpty as an empty string, and the trailing lambda is the
        // callback that bumps tick.
        IconButton(onClick = { player.toggle(attachment.id, attachment.url.orEmpty()) { tick.intValue += 1 } }) {
            Icon(
                if (player.playingId == attachment.id) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                contentDescription = if (player.playingId == attachment.id) "Stop" else "Play voice note",
                tint = MaterialTheme.colorScheme.onSecondaryContainer,
            )
        }
        val playingThis = player.playingId == attachment.id
        val labelText = if (playingThis) "Playing…" else "Voice note"
        Text(
            labelText,
            color = MaterialTheme.colorScheme.onSecondaryContainer,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        // Leaves 10dp of space after the label at the row's end.
        Spacer(Modifier.width(10.dp))
    }
}
