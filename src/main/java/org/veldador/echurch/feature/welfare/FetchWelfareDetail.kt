/*
 * Fetches one welfare item's detail by id, wrapping the API call in safeApiCall.
 */
package org.veldador.echurch.feature.welfare

import org.veldador.echurch.core.network.safeApiCall

suspend fun WelfareRepository.fetchWelfareDetail(id: String) =
    safeApiCall { api.welfareDetail(id) }
