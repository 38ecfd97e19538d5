package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookNoticeDto

/** Returns a copy of the notice with [ManageOutlookNoticeDto.timeLabel] replaced. */
class SetNoticeTitle(private val title: String) : (ManageOutlookNoticeDto) -> ManageOutlookNoticeDto {
    /**
     * Only the time changes; copy keeps every other notice field.
     */
    override fun invoke(it: ManageOutlookNoticeDto) = it.copy(timeLabel = title)
}
