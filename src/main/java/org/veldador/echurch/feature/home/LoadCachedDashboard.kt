/*
 * Reads the cached "dashboard" entry and decodes its JSON, returning the data with its update
 * time, or null.
 */
package org.veldador.echurch.feature.home

import org.veldador.echurch.core.network.DashboardData

internal suspend fun DashboardRepository.loadCachedDashboard(): Pair<DashboardData, Long>? {
    val entry = cacheDao.get("dashboard") ?: return null
    // A payload that fails to decode yields null rather than throwing.
    val data = runCatching { json.decodeFromString(DashboardData.serializer(), entry.payload) }
        .getOrNull() ?: return null
    return Pair(data, entry.updatedAt)
}
