/*
 * Places the shared trend chart card for giving data in a lazy list item, with an amber accent and
 * a monthly contributions subtitle.
 */
package org.veldador.echurch.feature.home

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.TrendDto
import org.veldador.echurch.feature.home.HomeComposables.AccentAmber

@Composable
internal fun LazyItemScope.GivingTrendCardItem(dto: TrendDto) {
    TrendChartCard("Giving trend", "Total contributions per month", dto, AccentAmber)
}
