package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookActivityDto

/** Activities of one program day, identified by its day index. */
data class OutlookDay(
    val index: Int,
    val heading: String,
    val activities: List<WeeklyOutlookActivityDto>,
)
