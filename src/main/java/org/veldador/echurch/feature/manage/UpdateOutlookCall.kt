/*
 * Binds a repository, an outlook uuid and a request body; invoking it sends the update through the
 * repository's API and returns the detail response.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookDetailResponse
import org.veldador.echurch.core.network.ManageOutlookRequest

internal class UpdateOutlookCall(private val repository: OutlookRepository, private val uuid: String, private val body: ManageOutlookRequest) {
    suspend operator fun invoke(): ManageOutlookDetailResponse = repository.api.updateOutlook(uuid, body)
}
