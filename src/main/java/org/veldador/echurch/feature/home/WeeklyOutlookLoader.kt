/*
 * Fetches the weekly outlook list through the view model's api.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.WeeklyOutlookListResponse

suspend fun WeeklyTickerViewModel.weeklyOutlookLoader(): WeeklyOutlookListResponse =
    api.weeklyOutlooks()
