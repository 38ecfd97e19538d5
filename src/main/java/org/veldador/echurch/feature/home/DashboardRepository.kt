package org.veldador.echurch.feature.home

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.DashboardData

/**
 * The member dashboard: the copy cached under "dashboard" first, then GET dashboard, whose answer
 * replaces the cached copy.
 */
class DashboardRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    fun observe(): Flow<DataResult<DashboardData>> = cachedResource(
        readCache = { loadCachedDashboard() },
        fetch = { fetchDashboard() },
        writeCache = { saveDashboardCache(it) },
    )
}
