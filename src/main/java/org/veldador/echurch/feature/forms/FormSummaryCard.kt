/*
 * Draws one summary row for a form: a tinted circle holding a document icon, then a text column
 * with the title, an optional description and pills for the question count and submission state.
 * Missing text falls back or is left out, and the card keeps no state of its own.
 */
package org.veldador.echurch.feature.forms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Description
import org.veldador.echurch.core.network.FormSummaryDto

internal class FormSummaryCard(private val dto: FormSummaryDto) {
    @Composable
    operator fun invoke(scope: ColumnScope) {
        // Only a null title shows "Form"; an empty string is kept as is.
        val title = dto.title ?: "Form"
        // Null or blank descriptions become null, so neither the description text nor its spacer
        // is drawn.
        val desc = dto.description?.takeIf { it.isNotBlank() }
        Row {
            // Badge: a 40 dp circle filled with the primary color at 12% opacity, with a 20 dp
            // icon centered in it.
            Box(
                Modifier.size(40.dp)
                    .clip(CircleShape)
                    .background(MaterialTheme.colorScheme.primary.copy(alpha = 0.12f)),
                contentAlignment = Alignment.Center,
            ) {
                Icon(
                    Icons.Filled.Description,
                    contentDescription = null,
                    modifier = Modifier.size(20.dp),
                    tint = MaterialTheme.colorScheme.primary,
                )
            }
            Spacer(Modifier.width(14.dp))
            // weight(1f) gives the text column all the width left after the 40 dp badge and the 14
            // dp gap.
            Column(Modifier.weight(1f)) {
                Text(
                    title,
                    color = MaterialTheme.colorScheme.onSurface,
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                if (desc != null) {
                    Spacer(Modifier.height(4.dp))
                    // Long descriptions are cut to two lines ending in an ellipsis.
                    Text(
                        desc,
                        color = MaterialTheme.colorScheme.onSurfaceVariant,
                        maxLines = 2,
                        overflow = TextOverflow.Ellipsis,
                        style = MaterialTheme.typography.bodySmall,
                    )
                }
                Spacer(Modifier.height(8.dp))
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Pluralizes by exact match: 1 gives "1 question", while 0 gives "0 questions"
                    // and 3 gives "3 questions".
                    Pill("${dto.questionCount} question${if (dto.questionCount == 1) "" else "s"}")
                    // The Submitted pill appears only when dto.alreadySubmitted is true, 8 dp
                    // after the count pill.
                    if (dto.alreadySubmitted) { Pill("Submitted", true) }
                }
            }
        }
    }
}
