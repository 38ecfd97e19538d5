/*
 * Draws one message as a padded column, with an author caption above the body text.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrderMessageDto

/** A single conversation bubble. */
@Composable
internal fun MessageBubble(dto: OrderMessageDto, mine: Boolean) {
    val captionColor = MaterialTheme.colorScheme.onSurfaceVariant
    val detailSmall = MaterialTheme.typography.labelSmall
    val body = MaterialTheme.typography.bodyMedium

    Column(modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp)) {
        // A missing author falls back by side: a null author with mine true shows You, and
        // otherwise Office.
        val author = dto.author ?: if (mine) "You" else "Office"
        Text(author, color = captionColor, style = detailSmall)
        // A null body renders as empty text rather than the line being skipped.
        Text(dto.body ?: "", style = body)
    }
}
