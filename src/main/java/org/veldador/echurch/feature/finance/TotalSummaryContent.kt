/*
 * Shows the recorded income total as a heading block: a small label, the total with its currency,
 * and a note when the figure comes from an earlier load. The recentStale flag drives both the
 * label and the note, so they change together.
 */
package org.veldador.echurch.feature.finance

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

/** "Recorded today" total + the stale-cache note. */
@Composable
internal fun TotalSummaryContent(vm: PaymentEntryViewModel) {
    Column(Modifier.padding(16.dp)) {
        val label = if (vm.recentStale) "LAST SAVED TOTAL" else "RECORDED TODAY"
        Text(
            label,
            color = MaterialTheme.colorScheme.primary,
            fontWeight = FontWeight.SemiBold,
            letterSpacing = 1.2.sp,
            style = MaterialTheme.typography.labelSmall,
        )
        Spacer(Modifier.height(2.dp))
        // A null total shows a dash. Otherwise "%,.2f" adds grouping and two decimals in the
        // default locale, so 1234.5 becomes 1,234.50 after the currency.
        Text(
            vm.todayTotal?.let { "${vm.currency} ${"%,.2f".format(it)}" } ?: "—",
            fontWeight = FontWeight.SemiBold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The note appears only with stale data, explaining why the label reads as a last saved
        // total.
        if (vm.recentStale) {
            Text(
                "Couldn't reach the church just now — this is from the last successful load.",
                color = MaterialTheme.colorScheme.onSurfaceVariant, style = MaterialTheme.typography.labelSmall,
            )
        }
    }
}
