/*
 * Wraps the church API and a key-value cache for everything about forms. The form list, the
 * member's submissions and a form submission go straight to the network through safeApiCall. On
 * success, list and submissions unwrap the response envelope's data field, and failures pass
 * through unchanged. Form detail comes from cachedResource, which is given a cache reader, an API
 * fetch and saveDetail as the writer, all keyed by detailKey.
 */
package org.veldador.echurch.feature.forms

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.FormDetailResponse
import org.veldador.echurch.core.network.FormSubmissionDto
import org.veldador.echurch.core.network.FormSubmitRequest
import org.veldador.echurch.core.network.FormSubmitResponse
import org.veldador.echurch.core.network.FormSummaryDto
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * The collaborators are internal rather than private because observeDetail passes this whole
 * repository to LoadCachedDetailContinuation.
 */
class FormRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {

    /** The forms feed, always fetched from the network. */
    suspend fun list(): NetworkResult<List<FormSummaryDto>> =
        when (val result = safeApiCall { api.forms(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /**
     * Unlike list, the detail fetch keeps the whole FormDetailResponse, meta included.
     */
    fun observeDetail(uuid: String): Flow<DataResult<FormDetailResponse>> = cachedResource(
        readCache = { LoadCachedDetailContinuation(this, uuid)() },
        fetch = { safeApiCall { api.form(uuid) } },
        writeCache = { saveDetail(uuid, it) },
    )

    /** Writes the detail into the cache; any failure is swallowed. */
    suspend fun saveDetail(uuid: String, detail: FormDetailResponse) {
        // Because of runCatching, a failed encode or upsert never reaches callers, so
        // FormSubmitter carries on after saveDetail either way.
        runCatching {
            // Upserting under detailKey keeps a single entry per form, and updatedAt holds the
            // wall-clock milliseconds of the latest write.
            cacheDao.upsert(
                CacheEntry(
                    key = detailKey(uuid),
                    payload = json.encodeToString(FormDetailResponse.serializer(), detail),
                    updatedAt = System.currentTimeMillis(),
                ),
            )
        }
    }

    /** The forms already submitted by this member. */
    suspend fun submissions(): NetworkResult<List<FormSubmissionDto>> =
        when (val result = safeApiCall { api.formSubmissions(30) }) {
            is Success -> Success(result.data.data)
            is Failure -> result
        }

    /** Submit a filled-in form. */
    suspend fun submit(uuid: String, request: FormSubmitRequest): NetworkResult<FormSubmitResponse> =
        safeApiCall { api.submitForm(uuid, request) }

    companion object {
        /**
         * For example, uuid "abc" gives the key "form_detail:abc".
         */
        fun detailKey(uuid: String): String = "form_detail:$uuid"
    }
}
