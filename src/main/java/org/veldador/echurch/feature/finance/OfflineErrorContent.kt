/*
 * Explains why the entry form could not load: a fixed offline hint when the view model reports
 * offline, otherwise its loadError, which must then be non-null or the !! throws.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
internal fun LazyItemScope.OfflineErrorContent(vm: PaymentEntryViewModel2) {
    Text(
        text = if (vm.offline) "Not available offline yet — open this once while online to save it."
        else vm.loadError!!,
        color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.bodySmall,
    )
}
