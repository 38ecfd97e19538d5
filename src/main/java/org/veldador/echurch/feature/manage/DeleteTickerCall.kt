package org.veldador.echurch.feature.manage

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ManageTickerMutationResponse

// Api call that deletes the ticker with the given id
class DeleteTickerCall(private val api: ChurchApi, private val id: Int) :
    suspend () -> ManageTickerMutationResponse {
    /**
     * Every invoke sends a new delete request for the same id.
     */
    override suspend fun invoke(): ManageTickerMutationResponse =
        api.deleteTicker(id)
}
