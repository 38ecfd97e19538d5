/*
 * Renders one election's summary as rows inside a Compose column: a title with a status pill, an
 * optional date range, an optional description, and a footer with the candidate count and a vote
 * indicator. The class holds a single ElectionDto, and its ColumnScope extension operator invoke
 * must be called from within a column. Each optional block is emitted only when its DTO field is
 * present. The footer's right side shows "Voted", "Tap to vote" or nothing, depending on the DTO's
 * state.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import org.veldador.echurch.core.network.ElectionDto

/**
 * Every value is read from the held DTO on each composition, and nothing is remembered between
 * recompositions.
 */
class ElectionCardContent2(private val election: ElectionDto) {
    @Composable
    public operator fun ColumnScope.invoke(): Unit {
        // A null title falls back to the fixed label "Election".
        val title = election.title ?: "Election"
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title the leftover width, so the pill stays at the right edge
            // and long titles wrap instead of pushing it out.
            Text(
                text = title,
                style = MaterialTheme.typography.titleMedium,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                modifier = Modifier.weight(1.0f),
            )
            StatusPill(election.status, election.statusLabel)
        }

        // Only the date part (first 10 characters) of each timestamp is shown
        val dates = listOfNotNull(election.startsAt?.take(10), election.endsAt?.take(10))
        // With one timestamp present, the line shows a single date without an arrow. With neither
        // present, the line is left out.
        if (dates.isNotEmpty()) {
            Text(
                text = dates.joinToString(" → "),
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                    
            )
        }

        val desc = election.description
        // The spacer sits inside the branch, so no gap appears without a description. The text is
        // cut to three lines with an ellipsis.
        if (desc != null) {
            Spacer(Modifier.height(6.dp))
            Text(
                text = desc,
                style = MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                maxLines = 3,
                overflow = TextOverflow.Ellipsis,
            )
        }

        // This spacer is unconditional, so the footer always sits 6dp below whichever block comes
        // before it.
        Spacer(Modifier.height(6.dp))
        Row(
            modifier = Modifier.fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = "${election.candidatesCount} candidates",
                style = MaterialTheme.typography.labelSmall,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                    
                modifier = Modifier.weight(1.0f),
            )
            // hasVoted is checked first, so a voter sees "Voted" even while the election is open.
            // Otherwise only an exact status of "open" shows the prompt, and any other status
            // leaves the right side empty.
            when {
                election.hasVoted -> {
                    Icon(
                        imageVector = Icons.Filled.Check,
                        contentDescription = null,
                        modifier = Modifier.size(14.dp),
                        tint = MaterialTheme.colorScheme.primary,
                    )
                    Spacer(Modifier.width(4.dp))
                    Text(
                        text = "Voted",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                election.status == "open" -> {
                    Text(
                        text = "Tap to vote",
                        style = MaterialTheme.typography.labelSmall,
                        color = MaterialTheme.colorScheme.primary,
                    )
                }
                else -> Unit
            }
        }
    }
}
