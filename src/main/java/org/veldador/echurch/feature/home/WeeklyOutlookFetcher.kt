/*
 * Binds a ChurchApi and one uuid so that the weekly outlook detail can be fetched later with a
 * bare suspend call.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.WeeklyOutlookDetailResponse

class WeeklyOutlookFetcher(private val api: ChurchApi, private val uuid: String) {
    suspend operator fun invoke(): WeeklyOutlookDetailResponse = api.weeklyOutlook(uuid)
}
