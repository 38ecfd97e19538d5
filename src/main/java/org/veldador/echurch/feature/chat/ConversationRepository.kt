/*
 * Wraps ChurchApi calls for conversations in safeApiCall, so each returns a NetworkResult, and
 * reads or writes JSON snapshots through CacheDao. The conversation list is only read from the
 * cache here, under the "chat:conversations" key, while single threads are both read and written
 * under threadKey(id). thread hands a cache reader, the API fetch and writeThread to
 * cachedResource, and writeThread can also be called on its own. Cached data that fails to decode
 * is treated as absent rather than raised.
 */
package org.veldador.echurch.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.AddParticipantsRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ConversationDetailResponse
import org.veldador.echurch.core.network.ConversationDto
import org.veldador.echurch.core.network.ConversationMetaResponse
import org.veldador.echurch.core.network.CreateConversationRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.ConvMessageResponse
import org.veldador.echurch.core.network.SendConvMessageRequest
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class ConversationRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * Returns an empty list both when no entry exists and when the stored payload does not decode,
     * so the lookups below see only a miss, never an error.
     */
    private suspend fun cachedConversations(): List<ConversationDto> {
        val entry = cacheDao.get("chat:conversations") ?: return emptyList()
        return runCatching {
            json.decodeFromString(ListSerializer(ConversationDto.serializer()), entry.payload)
        }.getOrElse { emptyList() }
    }

    suspend fun addParticipants(id: Int, uuids: List<String>) =
        safeApiCall { api.addParticipants(id, AddParticipantsRequest(memberUuids = uuids)) }

    /** The cached conversation with [id], if present in the offline snapshot. */
    suspend fun cachedConversation(id: Int): ConversationDto? =
        cachedConversations().firstOrNull { it.id == id }

    /** The cached direct (1:1) conversation with [partnerUuid], if any. */
    suspend fun cachedDirect(partnerUuid: String?): ConversationDto? =
        cachedConversations().firstOrNull { c ->
            !c.isGroup && c.members.any { it.uuid == partnerUuid }
        }

    /**
     * On success only the inner data field of the list response is kept; a Failure is passed back
     * unchanged.
     */
    suspend fun conversations(): NetworkResult<List<ConversationDto>> =
        when (val r = safeApiCall { api.conversations() }) {
            is Success -> Success(r.data.data)
            is Failure -> r
        }

    /** Creates a conversation with [uuids] and an optional [title]. */
    suspend fun create(
        uuids: List<String>,
        title: String?,
    ): NetworkResult<ConversationMetaResponse> =
        safeApiCall {
            // The title is trimmed and sent as null when nothing is left, e.g. "  " becomes null
            // and " Choir " becomes "Choir".
            api.createConversation(
                CreateConversationRequest(memberUuids = uuids, title = title?.trim()?.takeIf { it.isNotEmpty() }),
            )
        }

    /**
     * A null text is sent as an empty body; any other text is trimmed first.
     */
    suspend fun send(id: Int, text: String?): NetworkResult<ConvMessageResponse> =
        safeApiCall { api.sendConvMessage(id, SendConvMessageRequest(body = text?.trim().orEmpty())) }

    /** Loads with cached paint-then-refresh and write-back. */
    fun thread(id: Int) = cachedResource(
        readCache = {
            val entry = cacheDao.get(threadKey(id))
            entry?.let { cached ->
                runCatching { json.decodeFromString(ConversationDetailResponse.serializer(), cached.payload) }
                    .getOrNull()
                    ?.let { Pair(it, cached.updatedAt) }
            }
        },
        fetch = { safeApiCall { api.conversation(id) } },
        writeCache = { value -> writeThread(id, value) },
    )

    /** Stores the thread in the cache; failures are ignored. */
    suspend fun writeThread(id: Int, response: ConversationDetailResponse) {
        runCatching {
            // updatedAt is stamped with the time of this write, and it is this timestamp that the
            // reader in thread pairs with the decoded response.
            cacheDao.upsert(
                CacheEntry(
                    key = threadKey(id),
                    payload = json.encodeToString(ConversationDetailResponse.serializer(), response),
                    updatedAt = System.currentTimeMillis(),
                ),
            )
        }
    }
}
