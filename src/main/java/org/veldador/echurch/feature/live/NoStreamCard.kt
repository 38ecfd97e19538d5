/*
 * Shows the empty state used when there is nothing to play: a decorative icon, a fixed bold
 * headline, and a centred line of body text in a full-width, horizontally centred column. The body
 * line is the caller's message, or a default prompt when none is given.
 */
package org.veldador.echurch.feature.live

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.LiveTv

/** The "no stream" empty state. */
@Composable
internal fun ColumnScope.NoStreamCard(message: String?) {
    // Theme colours and typography are read once here, so the icon and both texts share them.
    val colors = MaterialTheme.colorScheme
    val type = MaterialTheme.typography

    Column(
        Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Passing null for contentDescription marks the icon as decorative; the headline below
        // carries the meaning for screen readers.
        Icon(
            imageVector = Icons.Outlined.LiveTv,
            contentDescription = null,
            modifier = Modifier.size(40.dp),
            tint = colors.primary,
        )
        // Gaps are 12dp between the icon and the headline, and 4dp between the two lines of text.
        Spacer(Modifier.height(12.dp))
        Text(
            "No live stream right now",
            color = colors.onSurface,
            fontWeight = FontWeight.Bold,
            style = type.titleMedium,
        )
        Spacer(Modifier.height(4.dp))
        // The elvis operator only replaces null. An empty message string is shown as-is, which
        // produces a blank line rather than the default text.
        Text(
            message ?: "Check back around service time — the latest message will appear here when it's available.",
            color = colors.onSurfaceVariant,
            style = type.bodyMedium,
            textAlign = TextAlign.Center,
        )
    }
}
