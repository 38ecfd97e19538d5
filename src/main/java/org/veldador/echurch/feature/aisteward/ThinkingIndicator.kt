/*
 * Draws the steward's bubble for a reply still on its way: a rounded surfaceVariant surface around
 * a row holding a small spinner and a Thinking… caption. TypingBubble is the public entry point,
 * and ThinkingIndicator only supplies the bubble's contents.
 */
package org.veldador.echurch.feature.aisteward

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
private fun ThinkingIndicator() {
    Row(
        modifier = Modifier.padding(horizontal = 16.dp, vertical = 14.dp),
        horizontalArrangement = Arrangement.spacedBy(6.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A 14 dp spinner with a thin 2 dp stroke, kept small so it sits inline beside the
        // caption.
        CircularProgressIndicator(
            strokeWidth = 2.dp,
            modifier = Modifier.size(14.dp),
        )
        // The onSurfaceVariant colour pairs with the bubble's surfaceVariant background.
        Text(
            "Thinking…",
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}

/** The steward's bubble while a reply is on its way. */
@Composable
fun TypingBubble() {
    Surface(shape = RoundedCornerShape(16.dp), color = MaterialTheme.colorScheme.surfaceVariant) {
        ThinkingIndicator()
    }
}
