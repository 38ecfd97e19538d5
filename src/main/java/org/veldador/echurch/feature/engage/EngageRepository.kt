/*
 * Wraps ChurchApi calls for devotionals, reading plan, prayers and suggestions in safeApiCall and
 * turns each response envelope into a plain Result. Every method follows one pattern: a Success
 * has its payload lifted out of the envelope's data field, while a Failure is returned unchanged,
 * so callers get the same error without extra wrapping. The repository keeps no state and caches
 * nothing, so each call goes to the api again.
 */
package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DevotionalDayDto
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PrayerCreateRequest
import org.veldador.echurch.core.network.PrayerDto
import org.veldador.echurch.core.network.ReadingDayDto
import org.veldador.echurch.core.network.Result
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.SuggestionCreateRequest
import org.veldador.echurch.core.network.SuggestionDto
import org.veldador.echurch.core.network.safeApiCall

class EngageRepository(private val api: ChurchApi) {
    /**
     * Passes the fixed value 30 to the api; result.data is the response envelope and
     * result.data.data is the list inside it.
     */
    suspend fun devotionals(): Result<List<DevotionalDayDto>> =
        when (val result = safeApiCall { api.devotionals(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Uses the same fixed argument of 30 and the same unwrapping as devotionals.
     */
    suspend fun readingPlan(): Result<List<ReadingDayDto>> =
        when (val result = safeApiCall { api.readingPlan(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Also fixed at 30; a Failure keeps its error untouched.
     */
    suspend fun prayers(): Result<List<PrayerDto>> =
        when (val result = safeApiCall { api.prayers(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Only the id goes into the path. The updated PrayerDto comes back from the response.
     */
    suspend fun pray(id: String): Result<PrayerDto> =
        when (val result = safeApiCall { api.pray(id) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Unlike the three list calls above, this api call takes no argument.
     */
    suspend fun suggestions(): Result<List<SuggestionDto>> =
        when (val result = safeApiCall { api.suggestions() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * The created prayer is read back from the response envelope rather than rebuilt from the
     * request.
     */
    suspend fun createPrayer(request: PrayerCreateRequest): Result<PrayerDto> =
        when (val result = safeApiCall { api.createPrayer(request) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun createSuggestion(request: SuggestionCreateRequest): Result<SuggestionDto> =
        when (val result = safeApiCall { api.createSuggestion(request) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }
}
