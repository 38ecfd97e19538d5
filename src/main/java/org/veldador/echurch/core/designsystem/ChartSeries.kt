package org.veldador.echurch.core.designsystem

import androidx.compose.ui.graphics.Color

/**
 * One named, colored series of chart values.
 */
data class ChartSeries(
    val label: String,
    val color: Color,
    val values: List<Double>,
)
