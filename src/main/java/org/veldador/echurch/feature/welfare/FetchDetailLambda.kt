package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareItemDto

/** Fetch one request's detail from the network. */
class FetchDetailLambda(
    private val repo: WelfareRepository,
    private val id: String,
) {
    /**
     * The detail call runs inside repo.safeCall, which yields an AppResult.
     */
    suspend operator fun invoke(): AppResult<WelfareItemDto> = repo.safeCall { repo.api.welfareDetail(id) }
}
