/*
 * Wraps the meetings API call in safeApiCall and unwraps its payload, giving callers a NetworkTag
 * holding just the meeting list.
 */
package org.veldador.echurch.feature.meetings

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.MeetingDto
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class MeetingsRepository(private val api: ChurchApi) {
    /**
     * A Failure is returned untouched; only a Success is rebuilt, around the nested data field of
     * its payload.
     */
    suspend fun meetings(): NetworkTag<List<MeetingDto>> =
        when (val result = safeApiCall { api.meetings(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }
}
