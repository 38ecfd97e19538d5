/*
 * Shows the giving totals in white text inside the caller's column, reading everything from
 * GivingViewModel on each composition: a heading qualified by the selected year, the completed
 * total, an optional pending line and the count of filtered history entries.
 */
package org.veldador.echurch.feature.give

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight

internal class GiveSummaryCard(
    private val viewModel: GivingViewModel,
) {

    @Composable
    operator fun invoke(scope: ColumnScope) {
        val year = viewModel.selectedYear
        // A null year gives plain "Total given"; a selected year Y gives "Total given in Y".
        val suffix = if (year == null) "" else " in $year"
        Text(
            text = "Total given$suffix",
            color = Color.White.copy(alpha = 0.85f),
            style = MaterialTheme.typography.labelMedium,
        )
        val currency = viewModel.currency
        // %,.2f groups thousands and fixes two decimals, so 1234.5 shows as "1,234.50" in a locale
        // that groups with commas.
        Text(
            text = "$currency ${"%,.2f".format(viewModel.totalCompleted)}",
            color = Color.White,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.headlineSmall,
        )
        // The pending line appears only when the pending total is strictly positive.
        if (viewModel.totalPending > 0.0) {
            Text(
                text = "+ ${viewModel.currency} ${"%,.2f".format(viewModel.totalPending)} pending",
                color = Color.White.copy(alpha = 0.9f),
                style = MaterialTheme.typography.labelSmall,
            )
        }
        Text(
            text = "${viewModel.filteredHistory.size} contributions",
            color = Color.White.copy(alpha = 0.85f),
            style = MaterialTheme.typography.labelSmall,
        )
    }
}
