/*
 * Lays out a devotional in the caller's column as a stack of texts: an optional date, the bold
 * title, an optional scripture reference and, after a small gap, a body of at most two lines. Each
 * optional piece is checked on its own, so the title renders with any mix of missing fields.
 */
package org.veldador.echurch.feature.landing

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.PublicDevotionalDto

class DevotionalCardContent(
    private val devotional: PublicDevotionalDto,
    private val styles: ColorScheme,
) {
    @Composable
    operator fun invoke(glassCard: ColumnScope) {

        // Pick the date part only.
        // A null date yields no date line at all.
        val date: String? = devotional.date?.take(10)

        // take(10) keeps at most the first ten characters, so a longer timestamp is trimmed and a
        // shorter string shows whole.
        if (date != null) {
            Text(date, color = styles.onSurfaceVariant, style = MaterialTheme.typography.labelSmall)
        }

        // A null title shows "Devotional".
        Text(devotional.title ?: "Devotional", color = styles.onSurface, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.titleSmall)

        val scriptureReference = devotional.scriptureReference
        // Only null is filtered here, so an empty reference still emits an empty Text.
        if (scriptureReference != null) {
            Text(scriptureReference, color = styles.primary, style = MaterialTheme.typography.labelMedium)
        }

        // A blank body counts as absent, so neither the 4f spacer nor the body text is emitted.
        val body = devotional.body?.takeUnless { it.isBlank() }
        if (body != null) {
            Spacer(Modifier.height(4f.dp))
            Text(body, color = styles.onSurfaceVariant, overflow = TextOverflow.Ellipsis, maxLines = 2, style = MaterialTheme.typography.bodySmall)
        }
    }

}
