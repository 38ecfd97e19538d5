package org.veldador.echurch.feature.shell

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ConnectRequest

/** Performs the connect-API call with the given church code. */
internal class ConnectAttempt(
    private val api: ChurchApi,
    private val code: String,
) {
    /**
     * Exceptions are not caught here; RefreshBrandJob wraps this call in safeApiCall.
     */
    suspend fun run() =
        api.connect(ConnectRequest(code))
}
