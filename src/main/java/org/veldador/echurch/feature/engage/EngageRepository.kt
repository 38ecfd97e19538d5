package org.veldador.echurch.feature.engage

import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.PrayerCreateRequest
import org.veldador.echurch.core.network.Result
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.SuggestionCreateRequest
import org.veldador.echurch.core.network.safeApiCall

/**
 * Every call unwraps the inner `data` field of the response on success. A Failure is returned as
 * the same object, never rewrapped.
 */
class EngageRepository(private val api: ChurchApi) {
    suspend fun devotionals(): Result<List<DevotionalItem>> =
        when (val result = safeApiCall { api.devotionals() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun readingPlan(): Result<ReadingPlan> =
        when (val result = safeApiCall { api.readingPlan() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun prayers(): Result<List<PrayerItem>> =
        when (val result = safeApiCall { api.prayers() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Only the type string goes into the request body. The updated PrayerItem comes back from the
     * response.
     */
    suspend fun pray(type: String): Result<PrayerItem> =
        when (val result = safeApiCall { api.pray(PrayItemRequest(type)) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun suggestions(): Result<List<SuggestionItem>> =
        when (val result = safeApiCall { api.suggestions() }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun createPrayer(request: PrayerCreateRequest): Result<PrayerItem> =
        when (val result = safeApiCall { api.createPrayer(request) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    suspend fun createSuggestion(request: SuggestionCreateRequest): Result<SuggestionItem> =
        when (val result = safeApiCall { api.createSuggestion(request) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }
}
