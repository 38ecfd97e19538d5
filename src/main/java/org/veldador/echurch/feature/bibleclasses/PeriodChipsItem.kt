/*
 * Renders a horizontally scrollable row of chips as a lazy list item, one chip per period in the
 * reports dto, in list order. A chip is selected when its key matches the view model's current
 * period, and tapping it passes that key to selectPeriod.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope
import org.veldador.echurch.core.network.BibleClassReportsDto

internal class PeriodChipsItem(
    private val dto: BibleClassReportsDto,
    private val vm: BibleClassViewModel,
) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // An empty periods list leaves an empty row, and periods that share a key would all
            // show as selected together.
            for (period in dto.periods) {
                Chip(
                    text = period.label,
                    selected = vm.period == period.key,
                    period = true,
                    onClick = { vm.selectPeriod(period.key) },
                )
            }
        }
    }
}
