/*
 * Shows the recorded voice clip, not yet sent, in the composer with play/stop, a label and a
 * discard button. Playback runs through the shared player under the fixed id -1 with the clip's
 * local path. Each toggle or discard increments playTick.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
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
import java.io.File

@Composable
internal fun VoiceNoteComposeContent(
    player: ForumAudioPlayer,
    file: File,
    onDiscard: () -> Unit,
    playTick: MutableIntState,
) {
    Row(
        modifier = Modifier.padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The toggle callback increments playTick, the same counter the discard button bumps.
        IconButton(
            onClick = {
                // The draft clip is not uploaded yet, so it plays under the id -1.
                player.toggle(-1, file.absolutePath) { playTick.intValue += 1 }
            },
        ) {
            // Stop shows only while playingId equals -1, the draft's id.
            Icon(
                if (player.playingId == -1) Icons.Filled.Stop else Icons.Filled.PlayArrow,
                contentDescription = "Play back",
                tint = MaterialTheme.colorScheme.primary,
            )
        }
        Text(
            "Your voice note",
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.bodySmall,
        )
        // An 8dp gap keeps the discard button apart from the label.
        Spacer(Modifier.width(8.dp))
        // Playback is stopped and playTick bumped before onDiscard runs. stop takes no id and is
        // called whether or not the draft is the clip playing.
        IconButton(onClick = { player.stop(); playTick.intValue += 1; onDiscard() }) {
            Icon(Icons.Filled.Delete, contentDescription = "Discard")
        }
    }
}
