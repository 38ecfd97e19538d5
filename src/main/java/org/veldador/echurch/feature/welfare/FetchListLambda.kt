package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.AppResult
import org.veldador.echurch.core.network.safeApiCall
import org.veldador.echurch.core.network.WelfareListResponse

/** Fetch the requests list from the network. */
class FetchListLambda(private val repo: WelfareRepository) {
  /**
   * The list call runs inside safeApiCall, which yields an AppResult.
   */
  suspend operator fun invoke(): AppResult<WelfareListResponse> = safeApiCall { repo.api.welfare() }
}
