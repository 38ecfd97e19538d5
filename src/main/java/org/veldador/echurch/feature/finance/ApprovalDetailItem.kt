/*
 * Renders one approval entry as a lazy list row: a bold source title, then a muted line joining
 * class, submitter and date, then a divider that separates it from the next row.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.ApprovalDetailDto

@Composable
internal fun LazyItemScope.ApprovalDetailItem(dto: ApprovalDetailDto) {
    Column {
        // A null source falls back to the fixed "Contribution" label.
        Text(dto.source ?: "Contribution", style = MaterialTheme.typography.titleMedium, fontWeight = FontWeight.Bold)
        // Each null field becomes empty text while the separators stay, so a row with only a class
        // name still shows both " · " marks and "by".
        Text(
            "${dto.className ?: ""} · by ${dto.submittedBy ?: ""} · ${dto.date ?: ""}",
            style = MaterialTheme.typography.labelSmall,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
        )
        Spacer(Modifier.height(8.dp))
        HorizontalDivider()
    }
}
