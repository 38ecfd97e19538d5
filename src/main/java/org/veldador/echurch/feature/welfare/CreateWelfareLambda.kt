package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.WelfareCreateRequest
import org.veldador.echurch.core.network.WelfareItemDto

/** Create a welfare request as JSON, returning the created row. */
class CreateWelfareLambda(
    private val repo: WelfareRepository,
    private val request: WelfareCreateRequest,
) {
    /**
     * The create call runs inside repo.safeCall, which turns it into an AppResult.
     */
    suspend operator fun invoke(): AppResult<WelfareItemDto> = repo.safeCall { repo.api.welfareCreate(request) }
}
