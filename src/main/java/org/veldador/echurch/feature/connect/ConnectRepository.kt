package org.veldador.echurch.feature.connect

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ChurchDto
import org.veldador.echurch.core.network.ConnectRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Connects with a church code and returns the church from the response, or the failure as is.
 */
class ConnectRepository(private val api: ChurchApi) {
    /**
     * Only a Success is rebuilt, keeping just the church. A Failure comes back as the same object.
     */
    suspend fun connect(code: String): NetworkTag<ChurchDto> =
        when (val result = safeApiCall { api.connect(ConnectRequest(code)) }) {
            is Success -> Success(result.data.church)
            is Failure -> result
        }
}
