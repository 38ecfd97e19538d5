/*
 * Renders one follow-up record as a padded column with a title row, optional notes and a footer
 * row. Each optional part is left out entirely when its field is null, so a row can shrink to a
 * single item or to nothing.
 */
package org.veldador.echurch.feature.visitors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.VisitorFollowupDto

/** One follow-up entry: method and outcome, optional notes, then date and author. */
@Composable
internal fun VisitorFollowupContent(f: VisitorFollowupDto) {
    Column(Modifier.padding(12.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            // Falls back from methodLabel to method and then to a fixed word, so a title still
            // shows when both fields are null.
            Text(
                f.methodLabel ?: f.method ?: "Follow-up",
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.labelLarge,
            )
            // With no outcome, SpaceBetween leaves the title alone at the row's start.
            val outcomeLabel = f.outcomeLabel
            if (outcomeLabel != null) {
                Text(
                    outcomeLabel,
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
        // Null, empty and whitespace-only notes all become null here, so no blank line appears
        // between the rows.
        val notes = f.notes.takeUnless { it.isNullOrBlank() }
        if (notes != null) {
            Text(notes, style = MaterialTheme.typography.bodySmall)
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
            val followedUpAt = f.followedUpAt
            // A value shorter than 16 characters is shown whole, because take does not fail on
            // short input.
            if (followedUpAt != null) {
                // Date and minutes of the ISO timestamp, shown with a space instead of 'T'.
                Text(
                    followedUpAt.take(16).replace('T', ' '),
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            val recordedBy = f.recordedBy
            if (recordedBy != null) {
                // If the timestamp is missing, SpaceBetween puts this author text at the row's
                // start rather than the right end.
                Text(
                    "by $recordedBy",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
