/*
 * Builds the ticker's network tag for the device's current local date.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.NetworkTag
import java.time.LocalDate

suspend fun WeeklyTickerViewModel.todayOutlookLoader(): NetworkTag {
    return composeForToday(LocalDate.now())
}
