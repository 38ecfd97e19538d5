/*
 * Wraps the outlook list request as a parameterless suspend function; each invoke calls
 * api.manageOutlooks() again.
 */
package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ManageOutlookListResponse

// Api call that loads the managed outlooks
class LoadOutlooksCall(private val api: ChurchApi) : suspend () -> ManageOutlookListResponse {
    override suspend fun invoke(): ManageOutlookListResponse =
        api.manageOutlooks()
}
