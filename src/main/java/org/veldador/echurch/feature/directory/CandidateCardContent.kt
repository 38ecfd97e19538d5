/*
 * Renders one candidate row on an election card. While `enabled` is true the row leads with a
 * picker, a checkbox when `multi` is set and a radio button otherwise. When it is false, a check
 * icon marks the user's own choice instead. Beside the picker sit the name, an optional
 * description and, when `showResult` is set, a tally bar with vote count and percentage. Selection
 * state stays with the caller: the row only reports taps through `onPick`.
 */
package org.veldador.echurch.feature.directory

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Checkbox
import androidx.compose.material3.Icon
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import org.veldador.echurch.core.network.ElectionCandidateDto

@Composable
internal fun ColumnScope.CandidateCardContent(enabled: Boolean, multi: Boolean, selected: Boolean, onPick: () -> Unit, mine: Boolean, candidate: ElectionCandidateDto, showResult: Boolean) {
    Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Picker (only while enabled)
        if (enabled) {
            if (multi) {
                // The new checked value is discarded and only `onPick` fires, so the caller must
                // flip its own selection state based on `selected`.
                Checkbox(checked = selected, onCheckedChange = { onPick(); Unit })
            } else {
                RadioButton(selected = selected, onClick = onPick)
            }
            Spacer(modifier = Modifier.width(4.dp))
        } else if (mine) {
            Icon(
                imageVector = Icons.Filled.CheckCircle,
                contentDescription = "Your choice",
                tint = androidx.compose.material3.MaterialTheme.colorScheme.primary,
            )
            Spacer(modifier = Modifier.width(12.dp))
        }
        // Weight 1 gives the text column all width left after the picker or icon.
        Column(modifier = Modifier.weight(1f)) {
            Text(
                text = candidate.name ?: "Candidate",
                style = androidx.compose.material3.MaterialTheme.typography.bodyLarge,
                fontWeight = if (mine) FontWeight.Bold else FontWeight.Normal,
            )
            // A whitespace-only description counts as absent, so no empty line is drawn.
            val description = candidate.description?.takeIf { p -> p.isNotBlank() }
            if (description != null) {
                Text(
                    text = description,
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    style = androidx.compose.material3.MaterialTheme.typography.bodySmall,
                )
            }
            // Show the tally bar
            if (showResult && candidate.votesCount != null) {
                Spacer(modifier = Modifier.height(6.dp))
                // `percentage` is read as 0–100, scaled to 0–1 and clamped. For example, 42.5
                // gives 0.425, 130 gives 1 and null gives 0. The bar shows only when `votesCount`
                // is non-null, even if `percentage` is null.
                LinearProgressIndicator(
                    progress = { ((candidate.percentage ?: 0.0) / 100.0).toFloat().coerceIn(0f, 1f) },
                    modifier = Modifier.fillMaxWidth(),
                )
                Spacer(modifier = Modifier.height(2.dp))
                // The raw Double is printed unrounded, so 42.5 shows "42.5%" and a null percentage
                // shows "0.0%".
                Text(
                    text = "${candidate.votesCount} vote(s) · ${candidate.percentage ?: 0.0}%",
                    color = androidx.compose.material3.MaterialTheme.colorScheme.onSurfaceVariant,
                    style = androidx.compose.material3.MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
