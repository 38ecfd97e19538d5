/*
 * Wraps the repository's API call for one week's detail as a suspend function object, so callers
 * can run it with no arguments.
 */
package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookDetailResponse

/** Remote source for one week's detail. */
class FetchDetail(
    private val repo: WeeklyOutlookRepository,
    private val uuid: String,
) : suspend () -> WeeklyOutlookDetailResponse {
    override suspend operator fun invoke(): WeeklyOutlookDetailResponse =
        repo.api.weeklyOutlook(uuid)
}
