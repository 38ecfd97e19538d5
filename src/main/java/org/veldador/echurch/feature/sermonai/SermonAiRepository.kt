/*
 * Provides sermon AI data operations over ChurchApi and a local cache. Generate, list, delete and
 * save-note each run one call inside safeApiCall and return a NetworkTag, with no caching. A
 * single result is observed through cachedResource, which reads the cached copy, fetches the
 * detail and writes fresh data back through saveResult. saveResult stores each result as JSON
 * under a key from resultKey.
 */
package org.veldador.echurch.feature.sermonai

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DeletedResponse
import org.veldador.echurch.core.network.NoteItemResponse
import org.veldador.echurch.core.network.SermonAiListResponse
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.SermonAiGenerateRequest
import org.veldador.echurch.core.network.SermonAiResultDto
import org.veldador.echurch.core.network.safeApiCall

class SermonAiRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /**
     * The request goes straight to the API and the result is not cached here. Callers that want it
     * cached must pass it to saveResult.
     */
    suspend fun generate(request: SermonAiGenerateRequest): NetworkTag<SermonAiResultDto> = safeApiCall {
        api.sermonAiGenerate(request)
    }

    /**
     * The id is appended to a fixed prefix. For example, id "42" gives
     * "misc-b:sermon_ai_result_42", so saving the same id again upserts over one entry.
     */
    internal fun resultKey(id: String) = "misc-b:sermon_ai_result_$id"

    /**
     * Cached result for [id], refreshed from the network and written back through [saveResult].
     */
    internal fun observeResult(id: String): Flow<DataResult<SermonAiResultDto>> = cachedResource(
        readCache = { loadCachedResultJob(id) },
        fetch = { fetchSermonAiDetailSafeJob(id) },
        writeCache = { saveResult(it) },
    )

    // Cache write failures are ignored.
    suspend fun saveResult(dto: SermonAiResultDto) {
        // A result without an id has no cache key, so it is skipped silently.
        val id = dto.id ?: return
        // Encoding also runs inside runCatching, so a serialization error is dropped the same way
        // as a database error.
        runCatching {
            // updatedAt is wall-clock time in epoch milliseconds at the moment of writing.
            cacheDao.upsert(CacheEntry(key = resultKey(id), payload = json.encodeToString(SermonAiResultDto.serializer(), dto), updatedAt = System.currentTimeMillis()))
        }
    }

    /**
     * The list goes through safeApiCall and is never written to the cache.
     */
    suspend fun list(): NetworkTag<SermonAiListResponse> = safeApiCall { loadSermonAiListJob() }

    /**
     * A DeleteSermonCoroutine is built with this repository and the id, then invoked at once
     * inside safeApiCall. Its outcome becomes the returned NetworkTag.
     */
    suspend fun delete(id: String): NetworkTag<DeletedResponse> = safeApiCall { DeleteSermonCoroutine(this, id)() }

    /**
     * Pushes a saved sermon into the user's "My Sermon Notes".
     */
    suspend fun saveNote(
        title: String,
        html: String,
    ): NetworkTag<NoteItemResponse> = safeApiCall {
        // The title and html are passed on unchanged. Nothing is cached.
        createSermonNoteJob(title, html)
    }
}
