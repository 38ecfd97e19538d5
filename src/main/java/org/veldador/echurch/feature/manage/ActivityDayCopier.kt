package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookActivityDto

/**
 * Returns a copy of an activity moved to [day].
 */
class ActivityDayCopier(private val day: Int) : Function1<ManageOutlookActivityDto, ManageOutlookActivityDto> {
    /**
     * Returns a new copy; only day changes, and the input is unchanged.
     */
    override fun invoke(it: ManageOutlookActivityDto): ManageOutlookActivityDto = it.copy(dayOfWeek = day)
}
