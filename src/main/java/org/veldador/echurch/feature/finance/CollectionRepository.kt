package org.veldador.echurch.feature.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.BulkMemberDto
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.CollectionStoreRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

/**
 * Wraps the collection endpoints. Every call goes through safeApiCall, so callers get Success or
 * Failure rather than raw responses.
 */
class CollectionRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    suspend fun store(request: CollectionStoreRequest) = safeApiCall {
        api.storeCollection(
            request,
        )
    }

    /** Unwraps the envelope of a successful response; failures pass through unchanged. */
    suspend fun mine() =
        when (val r = safeApiCall { api.getMyCollection() }) {
            is Success -> Success(r.data.data)
            is Failure -> r
        }

    suspend fun approvals() =
        safeApiCall { api.getCollectionApprovals() }

    suspend fun approvalDetail(approvalId: String) =
        safeApiCall { api.getCollectionApprovalDetail(approvalId) }

    suspend fun approve(approvalId: String) =
        safeApiCall { api.approveCollectionApproval(approvalId) }

    /**
     * A null reason is passed on as given inside CollectionRejectRequest.
     */
    suspend fun reject(approvalId: String, reason: String?) =
        safeApiCall { api.rejectCollectionApproval(approvalId, CollectionRejectRequest(reason)) }

    /**
     * Offline-first member list for a class, cached per class under
     * `finance:collection_members_<classId>` and refreshed from the network.
     */
    fun membersCached(
        classId: Int,
        onFetchFailure: (NetworkError) -> Unit = {},
    ): Flow<NetworkTag<List<BulkMemberDto>>> {
        // There is one cache row per class. For example, classId 7 gives
        // "finance:collection_members_7", so classes never overwrite each other's lists.
        val key = "${MEMBERS}_$classId"
        // A missing cache row makes loadFromCache return null. A fetch failure is reported to
        // onFetchFailure and the Failure is still handed back to cachedResource.
        return cachedResource(
            loadFromCache = {
                cacheDao.get(key)?.let { row -> json.decodeFromString<List<BulkMemberDto>>(row.payload) }
            },
            fetch = {
                safeApiCall { api.getClassMembers(classId) }.also { result ->
                    if (result is Failure) onFetchFailure(result.error)
                }
            },
            saveResult = { members ->
                cacheDao.put(key, json.encodeToString(members))
            },
        )
    }

    /**
     * Offline-first collection meta, cached under [META] and refreshed from the network.
     */
    fun metaCached(
        onFetchFailure: (NetworkError) -> Unit = {},
    ): Flow<NetworkTag<CollectionMetaState>> {
        // Unlike members, meta uses one fixed key. A fetch failure is reported and also returned
        // unchanged.
        return cachedResource(
            loadFromCache = {
                cacheDao.get(META)?.let { row -> json.decodeFromString<CollectionMetaState>(row.payload) }
            },
            fetch = {
                safeApiCall { api.getCollectionMeta() }.also { result ->
                    if (result is Failure) onFetchFailure(result.error)
                }
            },
            saveResult = { meta ->
                cacheDao.put(META, json.encodeToString(meta))
            },
        )
    }

    /**
     * MEMBERS is only a prefix that gets completed with a class id. META is used exactly as
     * written.
     */
    private companion object {
        const val MEMBERS = "finance:collection_members"
        const val META = "finance:collection_meta"
    }
}
