/*
 * Lays out one order card. A top row holds the order number, which takes the spare width, and a
 * status chip. Below it come a summary line with the item count and total, then the creation date
 * when one is present.
 */
package org.veldador.echurch.feature.orders

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.network.OrderSummaryDto

/** Contents of one order card in the list. */
@Composable
internal fun OrderCardContent(dto: OrderSummaryDto) {
    val captionColor = MaterialTheme.colorScheme.onSurfaceVariant
    val detailTitle = MaterialTheme.typography.titleMedium
    val detailSmall = MaterialTheme.typography.bodySmall
    val detailTertiary = MaterialTheme.typography.labelSmall

    Column(modifier = Modifier.padding(16.dp)) {
        Row(
            Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceEvenly,
            verticalAlignment = Alignment.Top,
        ) {
            val orderNo = dto.orderNo ?: "Order"
            // Prefers the readable status label, then the raw status, then a dash, so the chip is
            // never given null.
            val status = dto.statusLabel ?: (dto.status ?: "—")

            Text(
                orderNo,
                modifier = Modifier.weight(1.0F, true),
                fontWeight = FontWeight.Bold,
                style = detailTitle,
            )

            StatusChip(status)
        }

        Spacer(Modifier.height(4.dp))

        val s1 = "${dto.itemsCount} item(s) · " +
                (dto.totalDisplay ?: money(dto.currency, dto.total))

        Text(s1, color = captionColor, style = detailSmall)

        dto.createdAt?.let { d ->

            // Date part of the timestamp only.
            val s2 = d.take(10)

            Text(s2, color = captionColor, style = detailTertiary)
        }
    }
}
