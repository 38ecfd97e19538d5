/*
 * Places the amber giving trend chart card, subtitled with monthly contribution totals, in a lazy
 * list item; the stats sheet adds it only when givingTrend is present.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.TrendDto
import org.veldador.echurch.feature.home.HomeComposables.AccentAmber

@Composable
internal fun LazyItemScope.GivingTrendItem(dto: TrendDto) {
    TrendChartCard(
        "Giving trend", "Total contributions per month", dto,
        AccentAmber,
    )
}
