/*
 * Lays out the inside of a send button within a Row: a 17 dp send icon, a 7 dp gap, then
 * "Sending…" while a send is in progress or the caller's label otherwise.
 */
package org.veldador.echurch.feature.forum

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.ui.unit.dp

@Composable
fun RowScope.SendingButtonComposable(
    sending: Boolean,
    sendLabel: String
) {
    val icon = Icons.AutoMirrored.Filled.Send
    Icon(
        imageVector = icon,
        contentDescription = null,
        modifier = Modifier.size(17.dp)
    )
    Spacer(
        modifier = Modifier.width(7.dp)
    )
    Text(
        if (sending) {
            "Sending…"
        } else {
            sendLabel
        }
    )
}
