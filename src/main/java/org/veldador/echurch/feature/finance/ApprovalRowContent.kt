/*
 * Draws one approval entry, read from the list at the given index, as a full-width row pushed to
 * both ends. The left column shows the member, or a dash when it is null, with the code below it
 * only when present. The right side shows the amount with two decimals, so 50.5 appears as GHS
 * 50.50.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ApprovalRowDto
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.material3.MaterialTheme
import androidx.compose.ui.text.font.FontWeight

/**
 * One approval row: the member (or a dash) and the optional code on the left,
 * the amount in cedis on the right.
 */
@Composable
internal fun ApprovalRowContent(scope: LazyItemScope, items: List<ApprovalRowDto>, index: Int) {
    // An index outside the list throws here.
    val r = items[index]
    Row(
        Modifier.fillMaxWidth().padding(vertical = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        // Weight 1 gives the name column all the leftover width, which keeps the amount at the
        // right edge.
        Column(Modifier.weight(1f)) {
            Text(r.member ?: "—", style = MaterialTheme.typography.bodyMedium)
            r.code?.let {
                Text(it, style = MaterialTheme.typography.labelSmall, color = MaterialTheme.colorScheme.onSurfaceVariant)
            }
        }
        Text(
            "GHS %.2f".format(r.amount),
            style = MaterialTheme.typography.bodyMedium,
            fontWeight = FontWeight.SemiBold,
        )
    }
}
