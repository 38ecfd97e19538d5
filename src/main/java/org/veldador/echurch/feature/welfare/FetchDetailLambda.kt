package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.core.network.WelfareItemDto

/** Fetch one request's detail from the network. */
class FetchDetailLambda(
    private val repo: WelfareRepository,
    private val id: String,
) {
    /**
     * The detail call runs inside safeApiCall, which yields an AppResult.
     */
    suspend operator fun invoke(): AppResult<WelfareItemDto> = safeApiCall { repo.api.welfareDetail(id) }
}
