package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.core.network.WelfareCreateRequest
import org.veldador.echurch.core.network.WelfareItemDto

/** Create a welfare request as JSON, returning the created row. */
class CreateWelfareLambda(
    private val repo: WelfareRepository,
    private val request: WelfareCreateRequest,
) {
    /**
     * The create call runs inside safeApiCall, which turns it into an AppResult.
     */
    suspend operator fun invoke(): AppResult<WelfareItemDto> = safeApiCall { repo.api.welfareCreate(request) }
}
