package org.veldador.echurch.feature.finance

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.Resource
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.BulkStoreRequest
import org.veldador.echurch.core.network.BulkStoreResponse
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.NetworkResult
import org.veldador.echurch.core.network.BulkFormDto
import org.veldador.echurch.core.network.TreasuryFormDto
import org.veldador.echurch.core.network.TreasuryPermissionsDto
import org.veldador.echurch.core.network.TreasuryListDto
import org.veldador.echurch.core.network.TreasuryStoreRequest
import org.veldador.echurch.core.network.TreasuryStoreResponse
import org.veldador.echurch.core.network.safeApiCall

/**
 * Treasurer/finance workflows: cached record and bulk forms and recent transactions, plus the
 * record, bulk-store and permissions calls.
 */
class FinanceRepository(
    private val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    /** Bulk record form for a target, cached per target id through the shared [cachedResource]. */
    fun bulkForm(targetId: Int?): Flow<Resource<BulkFormDto>> {
        // Each target gets its own entry: null → "finance:bulk_form", 12 → "finance:bulk_form_12".
        val key = if (targetId == null) BULK_FORM else "${BULK_FORM}_$targetId"
        return cachedResource(
            readCache = { cached(key) },
            fetch = { safeApiCall { api.treasuryBulkForm(targetId) } },
            writeCache = { it.saveAs(key) },
        )
    }

    /** Bulk store, wrapped in the shared safeApiCall. */
    suspend fun bulkStore(request: BulkStoreRequest): NetworkResult<BulkStoreResponse> =
        safeApiCall { api.treasuryBulkStore(request) }

    /** Record form, cache-first with a network refresh via the shared [cachedResource]. */
    fun recordForm(): Flow<Resource<TreasuryFormDto>> = cachedResource(
        readCache = { cached(RECORD_FORM) },
        fetch = { safeApiCall { api.treasuryForm() } },
        writeCache = { dto -> dto.saveAs(RECORD_FORM) },
    )

    /** Recent transactions, cache-first with a network refresh via the shared [cachedResource]. */
    fun recentTransactions(): Flow<Resource<TreasuryListDto>> = cachedResource(
        readCache = { cached(RECENT) },
        fetch = { safeApiCall { api.treasuryTransactions(RECENT_LIMIT) } },
        writeCache = { it.saveAs(RECENT) },
    )

    /** Records one transaction, wrapped in the shared safeApiCall. */
    suspend fun record(request: TreasuryStoreRequest): NetworkResult<TreasuryStoreResponse> =
        safeApiCall { api.treasuryRecord(request) }

    /**
     * This call is not cached; every call goes to the network.
     */
    suspend fun permissions(): NetworkResult<TreasuryPermissionsDto> =
        safeApiCall { api.treasuryPermissions() }

    /**
     * Stores the JSON with the write time in milliseconds. Reified T resolves the serializer at
     * the call site.
     */
    private suspend inline fun <reified T> T.saveAs(key: String) =
        cacheDao.upsert(CacheEntry(key, json.encodeToString(this), System.currentTimeMillis()))

    /**
     * A missing entry, or a payload that fails to decode as T, yields null instead of throwing.
     */
    private suspend inline fun <reified T> cached(key: String): Pair<T, Long?>? =
        cacheDao.get(key)?.let { runCatching { json.decodeFromString<T>(it.payload) to it.updatedAt }.getOrNull() }

    /**
     * Cache entries are found by these exact strings, so renaming one leaves earlier entries
     * unread.
     */
    private companion object {
        const val BULK_FORM = "finance:bulk_form"
        const val RECORD_FORM = "finance:record_form"
        const val RECENT = "finance:record_recent"
        const val RECENT_LIMIT = 20
    }
}
