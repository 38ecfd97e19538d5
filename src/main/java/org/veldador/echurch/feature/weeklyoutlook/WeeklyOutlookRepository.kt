/*
 * Loads the weekly outlook list straight from the API and serves each week's detail through a
 * cache-backed flow. The list call unwraps the response envelope and passes failures through. The
 * detail flow gets a cache reader, a fetcher and a cache writer, all bound to the same uuid. They
 * reach this repository's api, cacheDao and json through the internal properties.
 */
package org.veldador.echurch.feature.weeklyoutlook

import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.DataResult
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.WeeklyOutlookDetailDto
import org.veldador.echurch.core.network.WeeklyOutlookListResponse
import org.veldador.echurch.core.network.WeeklyOutlookSummaryDto
import org.veldador.echurch.core.network.safeApiCall

public class WeeklyOutlookRepository(
    internal val api: ChurchApi,
    internal val cacheDao: CacheDao,
    internal val json: Json,
) {
    /**
     * WEEKS_LIMIT is passed to the API call. A Success is wrapped again around the list inside the
     * response, and a Failure is returned unchanged.
     */
    public suspend fun list(): NetworkTag<List<WeeklyOutlookSummaryDto>> = when (val r = safeApiCall { api.weeklyOutlooks(WEEKS_LIMIT) }) {
        is Success -> Success((r.data as WeeklyOutlookListResponse).data)
        is Failure -> r
    }

    public fun observeDetail(uuid: String): Flow<DataResult<WeeklyOutlookDetailDto>> = cachedResource(
        readCache = ReadCachedDetail(this, uuid),
        fetch = DetailFetchFunction(this, uuid),
        writeCache = DetailCacheWriter(this, uuid),
    )

    internal companion object {
        // The newest weeks asked for in one list request.
        internal const val WEEKS_LIMIT = 20

        // The same key ReadCachedDetail reads, e.g. uuid "abc" gives "outlook:week_abc".
        internal fun detailKey(uuid: String): String = CacheKeys.detailKey(uuid)
    }
}
