/*
 * Draws one visitor's summary from a VisitorItemDto: a header row with name and status chip, then
 * optional phone, visit date and assignee lines, each shown only when its value passes the check
 * above it.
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
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.VisitorItemDto

internal class VisitorItemContent2(private val dto: VisitorItemDto) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Column(modifier = Modifier.padding(16.dp)) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Weight 1f gives the name the width the chip leaves free, so a long name cannot
                // push the chip off the row.
                Text(
                    text = dto.name,
                    modifier = Modifier.weight(1f),
                    fontWeight = FontWeight.SemiBold,
                    style = MaterialTheme.typography.titleMedium,
                )
                // The chip text comes from statusText over statusLabel, status and isConverted;
                // isDue is passed on unchanged.
                StatusChip(
                    text = statusText(dto.statusLabel, dto.status, dto.isConverted),
                    isDue = dto.isDue,
                )
            }
            val phone = dto.phone
            // Null or blank phone numbers skip the line.
            if (!phone.isNullOrBlank()) {
                Text(
                    phone,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            val visitDate = dto.visitDate
            // Only null is checked here, so a blank date still prints the Visited line.
            if (visitDate != null) {
                // take(10) keeps the first ten characters, e.g. a 20-character timestamp shows
                // only its first ten; shorter strings print whole.
                Text(
                    "Visited ${visitDate.take(10)}",
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
            // Null when either assignedTo or its name is null; blank names are also skipped below.
            val assignedName = dto.assignedTo?.name
            if (!assignedName.isNullOrBlank()) {
                Text(
                    "Assigned: $assignedName",
                    color = MaterialTheme.colorScheme.primary,
                    style = MaterialTheme.typography.labelSmall,
                )
            }
        }
    }
}
