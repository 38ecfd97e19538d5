package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookNoticeDto

internal class NoticeTextCopier(private val it: String?) : (ManageOutlookNoticeDto) -> ManageOutlookNoticeDto {
    /**
     * Returns a copy with the heading replaced. The new heading may be null.
     */
    override fun invoke(notice: ManageOutlookNoticeDto) = notice.copy(heading = it)
}
