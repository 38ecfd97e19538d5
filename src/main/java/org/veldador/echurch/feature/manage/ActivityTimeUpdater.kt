/*
 * Supplies the change function that ActivityTimeEditHandler passes to editActivity; copy swaps in
 * timeLabel and keeps every other field.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookActivityDto

/** Replaces an activity's time with [t]. */
class ActivityTimeUpdater(private val t: String) : (ManageOutlookActivityDto) -> ManageOutlookActivityDto {
    override fun invoke(it: ManageOutlookActivityDto): ManageOutlookActivityDto = it.copy(timeLabel = t)
}
