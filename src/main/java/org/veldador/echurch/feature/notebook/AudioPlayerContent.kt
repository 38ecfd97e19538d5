/*
 * Draws one row for a stored audio clip: a play or pause icon, the clip name without a trailing
 * .m4a, a one-line status and an optional Remove button. The active flag alone switches the icon,
 * its spoken description and the status text. The row keeps no state of its own and starts no
 * playback.
 */
package org.veldador.echurch.feature.notebook

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.PauseCircle
import androidx.compose.material.icons.filled.PlayCircle
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun AudioPlayerContent(
    name: String,
    active: Boolean,
    onRemove: ((String) -> Unit)?,
) {
    Row(
        modifier = Modifier.padding(horizontal = 12.dp, vertical = 10.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The second argument is the content description that accessibility services read, so it
        // flips together with the icon.
        Icon(
            if (active) Icons.Filled.PauseCircle else Icons.Filled.PlayCircle,
            if (active) "Stop" else "Play",
            tint = MaterialTheme.colorScheme.primary,
        )
        Spacer(Modifier.width(10.dp))
        // Weight 1 gives the text column all the width the icon and button leave, so a long name
        // is cut off with an ellipsis instead of pushing Remove off the row.
        Column(Modifier.weight(1f)) {
            Text(
                name.removeSuffix(".m4a"),
                fontWeight = FontWeight.Medium,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            Text(
                if (active) "Playing…" else "Saved on this device",
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.labelSmall,
            )
        }
        // The button appears only when a callback is given, and it passes the full name, .m4a
        // suffix included.
        if (onRemove != null) TextButton(onClick = { onRemove(name) }) { Text("Remove") }
    }
}
