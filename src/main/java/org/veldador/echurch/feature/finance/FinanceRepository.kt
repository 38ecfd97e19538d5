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
import org.veldador.echurch.core.network.TreasuryBulkFormDto
import org.veldador.echurch.core.network.TreasuryFormDto
import org.veldador.echurch.core.network.TreasuryPermissionsDto
import org.veldador.echurch.core.network.TreasuryRecordDto
import org.veldador.echurch.core.network.TreasuryStoreRequest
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
    fun bulkForm(targetId: Int?): Flow<Resource<TreasuryBulkFormDto>> {
        // Each target gets its own entry: null → "finance:bulk_form", 12 → "finance:bulk_form_12".
        val key = if (targetId == null) BULK_FORM else "${BULK_FORM}_$targetId"
        // The fetch result is passed straight through here, without safeApiCall, unlike
        // recordForm.
        return cachedResource(
            loadCached = { cached(key) },
            fetch = { api.treasuryBulkForm(targetId) },
            saveFresh = { it.saveAs(key) },
        )
    }

    /** Bulk store, wrapped in the shared safeApiCall. */
    suspend fun bulkStore(request: BulkStoreRequest): NetworkResult<BulkStoreResponse> =
        safeApiCall { api.treasuryBulkStore(request) }

    /** Record form, cache-first with a network refresh via the shared [cachedResource]. */
    fun recordForm(): Flow<Resource<TreasuryFormDto>> = cachedResource(
        loadCached = { cached(RECORD_FORM) },
        fetch = { safeApiCall { api.treasuryForm() } },
        saveFresh = { dto -> dto.saveAs(RECORD_FORM) },
    )

    /** Recent transactions, cache-first with a network refresh via the shared [cachedResource]. */
    fun recentTransactions(): Flow<Resource<List<TreasuryRecordDto>>> = cachedResource(
        loadCached = { cached(RECENT) },
        fetch = { api.financeSummary() },
        saveFresh = { it.recent_records.saveAs(RECENT) },
    )

    /** Records one transaction, wrapped in the shared safeApiCall. */
    suspend fun record(request: TreasuryStoreRequest): NetworkResult<Unit> =
        safeApiCall { api.treasuryStore(request) }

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
    private suspend inline fun <reified T> cached(key: String): T? =
        cacheDao.getByKey(key)?.let { runCatching { json.decodeFromString<T>(it.payload) }.getOrNull() }

    /**
     * Cache entries are found by these exact strings, so renaming one leaves earlier entries
     * unread.
     */
    private companion object {
        const val BULK_FORM = "finance:bulk_form"
        const val RECORD_FORM = "finance:record_form"
        const val RECENT = "finance:record_recent"
    }
}
