/*
 * Renders a horizontally scrollable row of chips as a lazy list item, one chip per GivingCategory
 * constant in declaration order. Each chip is marked selected when it equals the view model's
 * current metric, and a tap passes that category to selectMetric.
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

internal class MetricChipsItem(private val vm: BibleClassViewModel) {
    @Composable
    fun LazyItemScope.Content() {
        Row(
            modifier = Modifier.fillMaxWidth().horizontalScroll(rememberScrollState()),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            for (metric in GivingCategory.values()) {
                // Since enum constants are distinct, at most one chip shows as selected at a time.
                Chip(
                    text = metric.label,
                    selected = vm.metric == metric,
                    onClick = { vm.selectMetric(metric) },
                )
            }
        }
    }
}
