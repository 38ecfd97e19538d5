/*
 * Renders a giving breakdown into the caller's Column. It shows a title, then either an
 * empty-state line or a donut chart beside a legend. The chart and the legend are built from the
 * same slice list in the same order. Each entry's color is parsed with the same arguments in both
 * places, so a legend dot matches its slice.
 */
package org.veldador.echurch.feature.profile

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.DonutChart
import org.veldador.echurch.core.designsystem.DonutSlice
import org.veldador.echurch.core.designsystem.parseHexColor
import org.veldador.echurch.core.network.GivingSliceDto

@Composable
fun ColumnScope.GivingSlicesCard(slices: List<GivingSliceDto>) {
    // The title is emitted before the empty check, so it still shows when there is no data.
    CardTitle("Giving by source", "Where your contributions go")
    if (slices.isEmpty()) {
        EmptyLine("No giving data yet for this period.")
        // This labeled return exits early, so nothing below it, including the chart, is composed
        // for an empty list.
        return@GivingSlicesCard
    }
    Spacer(Modifier.height(10.dp))
    Row(verticalAlignment = Alignment.CenterVertically) {
        // The chart receives each slice's raw amount, while the preformatted amountLabel is only
        // used in the legend text.
        DonutChart(
            slices = slices.map { DonutSlice(it.label, it.amount, parseHexColor(it.color, MaterialTheme.colorScheme.primary)) },
            diameter = 132.dp,
        )
        Spacer(Modifier.width(14.dp))
        // weight(1f) gives the legend whatever width remains after the 132dp chart and the 14dp
        // gap.
        Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
            slices.forEach { item ->
                Row(verticalAlignment = Alignment.CenterVertically) {
                    Dot(parseHexColor(item.color, MaterialTheme.colorScheme.primary))
                    Spacer(Modifier.width(8.dp))
                    Column(Modifier.weight(1f)) {
                        // Long labels are cut to one line with an ellipsis, so each legend row
                        // keeps a steady height.
                        Text(
                            text = item.label,
                            style = MaterialTheme.typography.bodySmall,
                            color = MaterialTheme.colorScheme.onSurface,
                            maxLines = 1,
                            overflow = TextOverflow.Ellipsis,
                        )
                        Text(
                            text = "${item.amountLabel} · ${trimPercent(item.percent)}%",
                            style = MaterialTheme.typography.labelSmall,
                            color = MaterialTheme.colorScheme.onSurfaceVariant,
                        )
                    }
                }
            }
        }
    }
}
