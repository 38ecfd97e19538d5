/*
 * Fetches one weekly outlook detail by uuid from the API and unwraps the response envelope,
 * passing failures through.
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import org.veldador.echurch.core.network.WeeklyOutlookDetailResponse
import org.veldador.echurch.core.network.safeApiCall

internal class DetailFetchFunction(
    private val repo: WeeklyOutlookRepository,
    private val uuid: String,
) : suspend () -> NetworkTag<WeeklyOutlookDetailDto> {
    /**
     * On Success the data is cast to the detail response and its inner data is wrapped again. A
     * Failure is returned unchanged.
     */
    override suspend fun invoke(): NetworkTag<WeeklyOutlookDetailDto> = when (val r = safeApiCall { repo.api.weeklyOutlook(uuid) }) {
        is Success -> Success((r.data as WeeklyOutlookDetailResponse).data)
        is Failure -> r
    }
}
