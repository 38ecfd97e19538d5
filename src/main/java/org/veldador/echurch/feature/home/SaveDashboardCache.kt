/*
 * Serialises the dashboard to JSON and upserts it under the fixed key "dashboard", stamping
 * updatedAt with the current time in epoch milliseconds.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.network.DashboardData

/** Stores the dashboard as JSON in the local cache. */
suspend fun DashboardRepository.saveDashboardCache(data: DashboardData) {
    val json = json.encodeToString(DashboardData.serializer(), data)
    cacheDao.upsert(
        CacheEntry(
            key = "dashboard",
            payload = json,
            updatedAt = System.currentTimeMillis()
        )
    )
}
