package org.veldador.echurch.feature.quiz

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.QuizDetailDto
import org.veldador.echurch.core.network.QuizLeaderboardResponse
import org.veldador.echurch.core.network.QuizResultDto
import org.veldador.echurch.core.network.QuizSummaryDto
import org.veldador.echurch.core.network.QuizSubmitRequest
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Quiz feature data. [observeDetail] is cache-first through [cachedResource]; the other calls
 * go straight to the API and return its [NetworkTag].
 */
class QuizRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** Quizzes for the feed. API-only (no offline cache); unwraps the list from the response. */
    suspend fun list(): NetworkTag<List<QuizSummaryDto>> = when (val result = safeApiCall { api.quizzes() }) {
        is Success -> Success(result.data.data)
        is Failure -> result
    }

    /** Detail for one quiz with its cache timestamp — cache-first, refreshed from the API. */
    fun observeDetail(id: String) =
        cachedResource(
            readCache = {
                cacheDao.get(detailKey(id))?.let {
                    // A row that no longer decodes yields null, the same as no row, so a bad
                    // payload never throws out of the cached read. The pair carries updatedAt, the
                    // time persist wrote that row.
                    runCatching { json.decodeFromString<QuizDetailDto>(it.payload) }
                        .getOrNull()
                        ?.let { d -> Pair(d, it.updatedAt) }
                }
            },
            fetch = { safeApiCall { api.quiz(id) } },
            writeCache = { dto ->
                cacheDao.upsert(
                    CacheEntry(detailKey(id), json.encodeToString(dto), System.currentTimeMillis())
                )
            },
        )

    /** Current leaderboard for one quiz. API-only. */
    suspend fun leaderboard(id: String): NetworkTag<QuizLeaderboardResponse> =
        safeApiCall { api.quizLeaderboard(id) }

    /** Submits the answers (question id to chosen option) for one quiz. API-only. */
    suspend fun submit(id: String, answers: Map<String, Int>): NetworkTag<QuizResultDto> =
        safeApiCall { api.submitQuiz(id, QuizSubmitRequest(answers)) }

    /**
     * Both the cached read and persist build their key here, so they always hit the same row, with
     * one row per quiz id. Changing the prefix leaves rows under the old keys unread.
     */
    private companion object {
        /** Cache row key for a quiz's detail. */
        fun detailKey(id: String): String = "quiz_detail_$id"
    }
}
