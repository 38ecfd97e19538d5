/*
 * Shows a small muted caption in a lazy list item, saying that blank members are skipped and that
 * each entered amount sends a confirmation.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text

@Composable
internal fun LazyItemScope.BulkPaymentHint() {
    Text(
        text = "Leave a member blank if they did not pay. Every amount entered " +
            "sends that member a confirmation message.",
        color = MaterialTheme.colorScheme.onSurfaceVariant,
        style = MaterialTheme.typography.labelSmall,
    )
}
