/*
 * Lays out the inside of one suggestion card: a header row with the subject and a status pill,
 * then the body text and any admin response. A missing body or response leaves out that part along
 * with its spacer.
 */
package org.veldador.echurch.feature.engage

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.SuggestionDto

@Composable
internal fun ColumnScope.SuggestionCardContent(dto: SuggestionDto) {
    Row(
        Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the subject the room left after the pill, so a long subject cannot push
        // the pill off the row; a null subject reads "Suggestion".
        Text(
            dto.subject ?: "Suggestion",
            Modifier.weight(1f),
            color = MaterialTheme.colorScheme.onSurface,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.titleSmall,
        )
        // The readable statusLabel is preferred, with the raw status value as the fallback.
        Pill(dto.statusLabel ?: dto.status)
    }
    // The 4dp spacer is drawn only when there is a body to separate from the header.
    dto.body?.let {
        Spacer(Modifier.height(4.dp))
        Text(
            it,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
    // An admin response, when present, sits in a GlassReply below the body with an 8dp gap.
    dto.adminResponse?.let {
        Spacer(Modifier.height(8.dp))
        GlassReply(it)
    }
}
