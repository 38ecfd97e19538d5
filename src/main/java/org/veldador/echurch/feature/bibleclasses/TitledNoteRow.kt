/*
 * Lays out a padded row holding a caller-supplied leading composable, a 12 dp gap, and a column
 * with a bold one-line title and an optional note. When enabled is false, the whole row, leading
 * content included, is drawn at 45 percent opacity. The noteAccent flag switches the note colour
 * between the theme's primary and on-surface-variant colours.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

@Composable
internal fun TitledNoteRow(
    enabled: Boolean,
    leading: @Composable () -> Unit,
    title: String,
    note: String?,
    noteAccent: Boolean,
) {
    Row(
        modifier = Modifier
            .padding(horizontal = 12.dp, vertical = 8.dp)
            // dimmed when disabled
            .then(if (enabled) Modifier else Modifier.alpha(0.45f)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        leading()
        Spacer(Modifier.width(12.dp))
        // The weight gives the column only the width left after the leading content and spacer, so
        // a long title is cut with an ellipsis rather than pushing the row wider.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                title,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 1,
                style = MaterialTheme.typography.bodyMedium,
            )
            // A null note drops the second line entirely, and since the note has no line limit it
            // may wrap.
            if (note != null) {
                Text(
                    note,
                    color = if (noteAccent) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
