/*
 * Gives the finance screens access to the collection endpoints of the church API. Store, approval,
 * approve and reject calls go straight through safeApiCall and return its Success or Failure
 * result. The member list and the collection meta are read offline-first through cachedResource. A
 * cached row from cacheDao is decoded with the shared Json instance, the network result is
 * fetched, and a successful fetch is encoded and upserted back under a fixed key with the current
 * time. Fetch failures are also passed to an optional callback, so the caller can report them.
 */
package org.veldador.echurch.feature.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.Resource
import org.veldador.echurch.core.network.CollectionMembersDto
import org.veldador.echurch.core.network.CollectionMetaDto
import org.veldador.echurch.core.network.CollectionRejectRequest
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.CollectionStoreRequest
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkError
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class CollectionRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /**
     * Returns the safeApiCall result as it is, with no envelope unwrapping.
     */
    suspend fun store(request: CollectionStoreRequest) = safeApiCall {
        api.collectionStore(
            request,
        )
    }

    /** Unwraps the envelope of a successful response; failures pass through unchanged. */
    suspend fun mine() =
        when (val r = safeApiCall { api.collectionMine() }) {
            is Success -> Success(r.data.data)
            is Failure -> r
        }

    /**
     * Unlike mine, this passes the response through without unwrapping an inner data field.
     */
    suspend fun approvals() =
        safeApiCall { api.collectionApprovals() }

    suspend fun approvalDetail(approvalId: String) =
        safeApiCall { api.collectionApprovalDetail(approvalId) }

    suspend fun approve(approvalId: String) =
        safeApiCall { api.collectionApprove(approvalId) }

    /**
     * A null reason is put into CollectionRejectRequest unchanged.
     */
    suspend fun reject(approvalId: String, reason: String?) =
        safeApiCall { api.collectionReject(approvalId, CollectionRejectRequest(reason)) }

    /**
     * Offline-first member list for a class, cached per class under
     * `finance:collection_members_<classId>` and refreshed from the network.
     */
    fun membersCached(
        classId: Int,
        onFetchFailure: (NetworkError) -> Unit = {},
    ): Flow<Resource<CollectionMembersDto>> {
        // The class id is appended to the prefix, so each class gets its own cache row; for
        // classId 7 the key is finance:collection_members_7.
        val key = "${MEMBERS}_$classId"
        // A missing cache row makes readCache return null. A fetch failure is reported to
        // onFetchFailure and the Failure is still handed back to cachedResource.
        return cachedResource(
            readCache = {
                cacheDao.get(key)?.let { row -> json.decodeFromString<CollectionMembersDto>(row.payload) to row.updatedAt }
            },
            fetch = {
                safeApiCall { api.collectionMembers(classId) }.also { result ->
                    if (result is Failure) onFetchFailure(result.error)
                }
            },
            writeCache = { members ->
                cacheDao.upsert(CacheEntry(key, json.encodeToString(members), System.currentTimeMillis()))
            },
        )
    }

    /**
     * Offline-first collection meta, cached under [META] and refreshed from the network.
     */
    fun metaCached(
        onFetchFailure: (NetworkError) -> Unit = {},
    ): Flow<Resource<CollectionMetaDto>> {
        // Follows the same read, fetch and write flow as membersCached, but uses one shared row
        // under META because the meta takes no parameters.
        return cachedResource(
            readCache = {
                cacheDao.get(META)?.let { row -> json.decodeFromString<CollectionMetaDto>(row.payload) to row.updatedAt }
            },
            fetch = {
                safeApiCall { api.collectionMeta() }.also { result ->
                    if (result is Failure) onFetchFailure(result.error)
                }
            },
            writeCache = { meta ->
                cacheDao.upsert(CacheEntry(META, json.encodeToString(meta), System.currentTimeMillis()))
            },
        )
    }

    /**
     * Holds the cache keys for this repository. MEMBERS is only a prefix that membersCached
     * completes with the class id, while META is used as it is.
     */
    private companion object {
        const val MEMBERS = "finance:collection_members"
        const val META = "finance:collection_meta"
    }
}
