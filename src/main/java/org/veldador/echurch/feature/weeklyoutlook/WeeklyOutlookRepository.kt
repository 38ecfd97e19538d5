package org.veldador.echurch.feature.weeklyoutlook

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WeeklyOutlookListResponse
import org.veldador.echurch.core.network.safeApiCall

public class WeeklyOutlookRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /**
     * Returns the list payload unwrapped from its response envelope on Success. A Failure passes
     * through as is.
     */
    public suspend fun list(): NetworkTag = when (val r = safeApiCall { api.getWeeklyOutlooks() }) {
        is Success -> Success((r.data as WeeklyOutlookListResponse).data)
        is Failure -> r
    }

    /**
     * Cached read, network fetch and cache write are all bound to the same uuid, so one flow
     * serves one detail.
     */
    public fun observeDetail(uuid: String): Flow<NetworkTag> = cachedResource(
        readCached = ReadCachedDetailCoroutine(this, uuid),
        fetch = DetailFetchFunction(this, uuid),
        writeCache = DetailCacheWriter(this, uuid),
    )

    internal companion object {
        // For example, uuid "abc" gives "weekly-outlook:abc". Changing the prefix stops lookups
        // from matching rows stored earlier.
        internal fun detailKey(uuid: String): String = "weekly-outlook:$uuid"
    }
}
