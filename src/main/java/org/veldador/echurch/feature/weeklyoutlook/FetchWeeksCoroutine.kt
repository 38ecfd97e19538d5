package org.veldador.echurch.feature.weeklyoutlook

import org.veldador.echurch.core.network.WeeklyOutlookListResponse

/** Remote source for the week list. */
class FetchWeeks(private val repo: WeeklyOutlookRepository) : suspend () -> WeeklyOutlookListResponse {
    /**
     * Returns the whole response; its data field holds the weeks.
     */
    override suspend operator fun invoke(): WeeklyOutlookListResponse =
        repo.api.weeklyOutlooks(WeeklyOutlookRepository.WEEKS_LIMIT)
}
