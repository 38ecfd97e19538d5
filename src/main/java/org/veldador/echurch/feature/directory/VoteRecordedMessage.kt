/*
 * Shows a check icon beside the vote confirmation text, with 12dp padding and both centred
 * vertically. Both are tinted onPrimaryContainer so they read on a primary-container background
 * such as DividerItem's surface.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.ui.Alignment

@Composable
fun VoteRecordedMessage() {
    Row(
        modifier = Modifier.padding(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The content description is null because the text beside the icon carries the meaning.
        Icon(Icons.Filled.CheckCircle, null, tint = MaterialTheme.colorScheme.onPrimaryContainer)
        // An 8dp gap separates the icon from the text.
        Spacer(Modifier.width(8.dp))
        Text(
            text = "Your vote has been recorded.",
            color = MaterialTheme.colorScheme.onPrimaryContainer,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}
