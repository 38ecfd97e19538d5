package org.veldador.echurch.feature.directory

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CachedPayloadEntity
import org.veldador.echurch.core.data.Resource
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.MemberDetailDto
import org.veldador.echurch.core.network.MemberFormRequest
import org.veldador.echurch.core.network.MemberMutationResponse
import org.veldador.echurch.core.network.MembersMetaDto
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.safeApiCall

/**
 * Form options and per-member edit data are cached as JSON rows under string keys. create and
 * update go straight to the API and never touch the cache.
 */
class DirectoryRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * onLive gets the freshly fetched options, not the cached copy.
     */
    fun observeOptions(onLive: (MembersMetaDto) -> Unit): Flow<Resource<MembersMetaDto>> = cachedResource(
        loadCached = { cached ->
            cacheDao.get(OPTIONS_KEY)?.let { json.decodeFromString<MembersMetaDto>(it.payloadJson).toState(true) }
        },
        fetchRemote = { _ -> safeApiCall { api.membersMeta() }.map { onLive(it); it } },
        cacheWriter = { dto ->
            cacheDao.upsert(
                CachedPayloadEntity(
                    key = OPTIONS_KEY,
                    payloadJson = json.encodeToString(MembersMetaDto.serializer(), dto),
                    updatedAt = currentEpochMillis(),
                ),
            )
        },
    )

    /**
     * The result here is never written to the cache, so observeOptions can still load the older
     * cached options.
     */
    suspend fun refreshMeta(): NetworkResult<MembersMetaDto> = safeApiCall { api.membersMeta() }

    /**
     * Each member has its own cache key, so editing one member never reads another member's cached
     * data.
     */
    fun observeEdit(uuid: String): Flow<Resource<MemberDetailDto>> = cachedResource(
        loadCached = { cached ->
            cacheDao.get(editKey(uuid))?.let { json.decodeFromString<MemberDetailDto>(it.payloadJson).toState(true) }
        },
        fetchRemote = { _ -> safeApiCall { api.member(uuid) } },
        cacheWriter = { dto ->
            cacheDao.upsert(CachedPayloadEntity(editKey(uuid), json.encodeToString(MemberDetailDto.serializer(), dto), currentEpochMillis()))
        },
    )

    /**
     * A cached edit copy for that member stays until observeEdit fetches and writes it again.
     */
    suspend fun create(request: MemberFormRequest): NetworkResult<MemberMutationResponse> = safeApiCall { api.createMember(request) }

    suspend fun update(
        uuid: String,
        request: MemberFormRequest,
    ): NetworkResult<MemberMutationResponse> = safeApiCall { api.updateMember(uuid, request) }

    /**
     * Example: uuid "abc" gives key "directory:member_edit_abc".
     */
    private fun editKey(uuid: String) = "directory:member_edit_$uuid"

    private companion object {
        /**
         * Renaming a key leaves rows stored under the old key unread.
         */
        const val OPTIONS_KEY = "directory:member_form_options"
    }
}
