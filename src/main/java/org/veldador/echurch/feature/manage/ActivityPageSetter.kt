package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookActivityDto

/**
 * Returns a copy with only personnel replaced. The passed-in activity keeps its old value.
 */
internal fun setPage(activity: ManageOutlookActivityDto, page: String): ManageOutlookActivityDto =
    activity.copy(personnel = page)
