/*
 * Supplies the change function that ActivityTitleEditHandler passes to editActivity; copy swaps in
 * title and keeps every other field.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookActivityDto

/** Replaces an activity's title with [t]. */
class ActivityTitleUpdater(private val t: String) : (ManageOutlookActivityDto) -> ManageOutlookActivityDto {
    override fun invoke(it: ManageOutlookActivityDto): ManageOutlookActivityDto = it.copy(title = t)
}
