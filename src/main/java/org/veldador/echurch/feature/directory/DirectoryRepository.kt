/*
 * Wraps the church API and a keyed string cache for the member directory, member forms, elections,
 * ballots and the blog. One-shot calls go through safeApiCall and return a NetworkResult; the
 * blog, member list and election calls then map the result down to its data field. Each observe
 * method hands cachedResource a cache reader, a network fetch and a cache writer, and returns a
 * Flow of Resource for the screen to collect. Detail entries are stored under keys built from the
 * member uuid, and cachedMember and seedFromDirectory read the cache directly for an immediate
 * first value.
 */
package org.veldador.echurch.feature.directory

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.builtins.ListSerializer
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.Resource
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.BlogPostDto
import org.veldador.echurch.core.network.CastVoteRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.ElectionBallotResponse
import org.veldador.echurch.core.network.ElectionDto
import org.veldador.echurch.core.network.MemberDetailDto
import org.veldador.echurch.core.network.MemberEditDto
import org.veldador.echurch.core.network.MemberListDto
import org.veldador.echurch.core.network.MemberFormRequest
import org.veldador.echurch.core.network.MemberMutationResponse
import org.veldador.echurch.core.network.MembersMetaDto
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.map
import org.veldador.echurch.core.network.safeApiCall

class DirectoryRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /**
     * onLiveMeta goes only to the fetch step, so the caller sees the live meta result without the
     * cache read or write steps ever receiving it.
     */
    fun observeOptions(onLiveMeta: (NetworkResult<MembersMetaDto>) -> Unit): Flow<Resource<MemberFormOptions>> = cachedResource(
        readCache = { LoadCachedFormOptions() },
        fetch = { LoadFormOptionsFromApi(onLiveMeta) },
        writeCache = { SaveMemberFormOptions(it) },
    )

    /**
     * Goes straight to the API with no cache read or write.
     */
    suspend fun refreshMeta(): NetworkResult<MembersMetaDto> = safeApiCall { api.membersMeta() }

    /**
     * The uuid is passed to all three steps, so each member's edit form has its own cached copy.
     */
    fun observeEdit(uuid: String): Flow<Resource<MemberEditDto>> = cachedResource(
        readCache = { loadCachedMemberEdit(uuid) },
        fetch = { safeFetchMemberEdit(uuid) },
        writeCache = { MemberEditCacheWriter(it, uuid) },
    )

    /**
     * create and update do not touch the cache here, so cached detail and edit entries stay as
     * they were until they are fetched again.
     */
    suspend fun create(request: MemberFormRequest): NetworkResult<MemberMutationResponse> = safeApiCall { api.createMember(request) }

    suspend fun update(
        uuid: String,
        request: MemberFormRequest,
    ): NetworkResult<MemberMutationResponse> = safeApiCall { api.updateMember(uuid, request) }

    /**
     * For uuid "ab12" this gives "directory:member_edit_ab12", which differs from memberKey's
     * "directory:member_ab12", so a member's edit and detail entries are kept apart.
     */
    internal fun editKey(uuid: String) = "directory:member_edit_$uuid"

    suspend fun blog(): NetworkResult<List<BlogPostDto>> = safeApiCall { fetchBlog() }.map { it.data }

    /**
     * The search may be null and is passed through unchanged to the request.
     */
    suspend fun members(search: String?): NetworkResult<List<MemberListDto>> =
        safeApiCall { MemberSearchRequest(this, search)() }.map { it.data }

    suspend fun elections(): NetworkResult<List<ElectionDto>> = safeApiCall { ElectionsFetchContinuation(this)() }.map { it.data }

    suspend fun ballot(uuid: String): NetworkResult<ElectionBallotResponse> = safeApiCall { fetchElection(uuid) }

    /**
     * The chosen ids are wrapped in a CastVoteRequest, and the reply has the same ballot type that
     * ballot() returns.
     */
    suspend fun castVote(uuid: String, ids: List<Int>): NetworkResult<ElectionBallotResponse> =
        safeApiCall { api.castVote(uuid, CastVoteRequest(ids)) }

    suspend fun member(uuid: String): NetworkResult<MemberDetailDto> = safeApiCall { FetchMemberDetail(this, uuid)() }

    /**
     * All three steps get this repository and the uuid, so reading, fetching and writing all act
     * on the same member.
     */
    fun observeMember(uuid: String): Flow<Resource<MemberDetailDto>> = cachedResource(
        readCache = { CachedMemberLookup(this, uuid)() },
        fetch = { MemberFetch(this, uuid)() },
        writeCache = { MemberDetailCacheWriter(this, uuid)(it) },
    )

    suspend fun cachedMember(uuid: String): Pair<MemberDetailDto, Long?>? {
        // A missing entry returns null.
        val entry = cacheDao.get(memberKey(uuid)) ?: return null
        // runCatching turns a payload that no longer decodes into null, so a bad cache entry reads
        // as a miss instead of throwing.
        val dto = runCatching { json.decodeFromString(MemberDetailDto.serializer(), entry.payload) }.getOrNull() ?: return null
        return dto to entry.updatedAt
    }

    /** A first look from the saved directory list while the full profile loads. */
    suspend fun seedFromDirectory(uuid: String): Pair<MemberDetailDto, Long?>? {
        // Reads the cached directory list stored under "members", not a per-member entry.
        val entry = cacheDao.get("members") ?: return null
        val rows = runCatching { json.decodeFromString(ListSerializer(MemberListDto.serializer()), entry.payload) }.getOrNull()
        // The first row whose id equals the uuid wins; if nothing matches, or the list failed to
        // decode, the result is null.
        val row = rows?.firstOrNull { it.id == uuid } ?: return null
        // Only id, name, photo and Bible class are filled. The null timestamp sets this seed apart
        // from cachedMember's result, which carries the entry's updatedAt.
        return MemberDetailDto(id = row.id, fullName = row.fullName, photoUrl = row.photoUrl, bibleClass = row.bibleClass) to null
    }

    internal fun memberKey(uuid: String) = "directory:member_$uuid"

    private companion object {
        const val OPTIONS_KEY = "directory:member_form_options"
    }
}
