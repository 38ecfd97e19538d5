/*
 * Draws a donut of the report's gave and did-not counts with a legend beneath it, or an empty note
 * when neither count is above zero.
 */
package org.veldador.echurch.feature.bibleclasses

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import org.veldador.echurch.core.designsystem.DonutChart
import org.veldador.echurch.core.designsystem.DonutSlice
import org.veldador.echurch.core.network.GivingReportDto

@Composable
fun GivingChartContent(dto: GivingReportDto) {
    val gave = dto.participation.gave
    val neither = dto.participation.neither
    // A count of zero or less gets no slice, so gave 3 and neither 0 draws a single full Gave
    // ring.
    val slices = listOfNotNull(
        if (gave > 0) DonutSlice("Gave", gave.toDouble(), GAVE_COLOR) else null,
        if (neither > 0) DonutSlice("Did not", neither.toDouble(), DIDNT_COLOR) else null,
    )
    if (slices.isEmpty()) {
        EmptyNote("Nobody on the roll yet.")
    } else {
        Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) { DonutChart(slices, diameter = 150.dp) }
        Spacer(Modifier.height(10.dp))
        // The legend gets both rows even when one count had no slice, so a zero still shows as a
        // number.
        Legend(listOf(
            Triple("Gave", gave.toString(), GAVE_COLOR),
            Triple("Did not", neither.toString(), DIDNT_COLOR),
        ))
    }
}
