/*
 * Captures a repository and request body; each invoke suspends on the API's create call and
 * returns its detail response.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ManageOutlookDetailResponse
import org.veldador.echurch.core.network.ManageOutlookRequest

internal class CreateOutlookCall(private val repository: OutlookRepository, private val body: ManageOutlookRequest) {
    suspend operator fun invoke(): ManageOutlookDetailResponse = repository.api.createOutlook(body)
}
