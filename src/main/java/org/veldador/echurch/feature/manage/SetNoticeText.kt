package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookNoticeDto

/** Returns a copy of the notice with [ManageOutlookNoticeDto.noticeDate] replaced. */
class SetNoticeText(private val body: String) : (ManageOutlookNoticeDto) -> ManageOutlookNoticeDto {
    /**
     * Only the date changes; copy keeps every other notice field as given.
     */
    override fun invoke(it: ManageOutlookNoticeDto) = it.copy(noticeDate = body)
}
