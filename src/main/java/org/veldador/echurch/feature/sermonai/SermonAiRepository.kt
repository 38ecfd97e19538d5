package org.veldador.echurch.feature.sermonai

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.SermonAiGenerateRequest
import org.veldador.echurch.core.network.SermonAiResultDto
import org.veldador.echurch.core.network.safeApiCall

internal class SermonAiRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * Callers get the outcome as a NetworkTag from safeApiCall. Nothing is cached here; results
     * are stored only through saveResult.
     */
    suspend fun generate(request: SermonAiGenerateRequest): NetworkTag<SermonAiResultDto> = safeApiCall {
        api.generateSermonAi(request)
    }

    /**
     * observeResult and saveResult must build keys here so one id always maps to the same cache
     * row.
     */
    private fun resultKey(id: String) = "misc-b:sermon_ai_result_$id"

    /**
     * Cached result for [id], refreshed from the network and written back through [saveResult].
     */
    fun observeResult(id: String): Flow<CacheResource<SermonAiResultDto>> = cachedResource(
        loadCached = { cacheDao.load(resultKey(id))?.let { json.decodeFromString<SermonAiResultDto>(it.payloadJson) } },
        fetchNetwork = { fetchSermonAiDetailSafe(api, id) },
        saveResult = { saveResult(it) },
    )

    // Cache write failures are ignored.
    suspend fun saveResult(dto: SermonAiResultDto) {
        // A result without an id has no cache key, so it is skipped and nothing is written.
        val id = dto.id ?: return
        // encodeToString also runs inside this block, so serialization errors are swallowed along
        // with upsert errors.
        runCatching {
            // updatedAtMs is wall-clock time in epoch milliseconds at the moment of writing.
            cacheDao.upsert(CacheEntry(key = resultKey(id), payloadJson = json.encodeToString(dto), updatedAtMs = System.currentTimeMillis()))
        }
    }

    suspend fun list(): NetworkTag<SermonAiListResponse> = safeApiCall { api.listSermonAi() }

    suspend fun delete(id: String): NetworkTag<Unit> = safeApiCall { api.deleteSermonAi(id) }

    /**
     * Pushes a saved sermon into the user's "My Sermon Notes".
     */
    suspend fun saveNote(
        resultId: String,
        noteContent: String,
    ): NetworkTag<CreateSermonNoteData> = safeApiCall {
        api.createSermonNote(CreateSermonNoteRequest(resultId = resultId, noteContent = noteContent))
    }
}
