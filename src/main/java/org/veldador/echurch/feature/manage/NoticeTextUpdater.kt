package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookNoticeDto

/**
 * Returns a copy of the notice with its body replaced by [h].
 */
internal class NoticeTextUpdater(private val h: String) : (ManageOutlookNoticeDto) -> ManageOutlookNoticeDto {
    /**
     * copy keeps every other field and leaves the passed notice unchanged.
     */
    override fun invoke(it: ManageOutlookNoticeDto): ManageOutlookNoticeDto = it.copy(body = h)
}
