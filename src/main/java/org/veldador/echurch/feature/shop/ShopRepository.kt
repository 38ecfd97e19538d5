/*
 * Fetches shop categories and product pages from ChurchApi, and serves single products through
 * cachedResource backed by JSON entries in CacheDao. Category and product responses are unwrapped
 * from their outer data envelope. Failures from safeApiCall pass through unchanged. Each cached
 * product is keyed by its uuid and stamped with the time it was written, and that stamp is handed
 * to cachedResource together with the decoded product.
 */
package org.veldador.echurch.feature.shop

import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.ShopCategoryDto
import org.veldador.echurch.core.network.ShopProductDto
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class ShopRepository(
    internal val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json
) {
    suspend fun categories(): NetworkTag<List<ShopCategoryDto>> =
        when (val paginated = safeApiCall { api.shopCategories() }) {
            is Success -> {
                // Categories with a null or blank id are dropped, so if no category has an id the
                // result is an empty Success rather than a Failure.
                val filtered = paginated.data.data.filter { !it.id.isNullOrBlank() }
                Success(filtered)
            }
            is Failure -> paginated
        }

    fun observeProduct(uuid: String) =
        cachedResource(
            readCache = {
                cacheDao.get(productKey(uuid))?.let { entry ->
                    // An entry that no longer decodes is treated as a cache miss
                    val decoded = runCatching { json.decodeFromString(ShopProductDto.serializer(), entry.payload) }
                        .getOrNull()
                    // The pair carries the entry's stored updatedAt, not the time of this read.
                    decoded?.let { Pair(it, entry.updatedAt) }
                }
            },
            fetch = {
                when (val response = safeApiCall { api.shopProduct(uuid) }) {
                    is Success -> Success(response.data.data)
                    is Failure -> response
                }
            },
            writeCache = { folder ->
                cacheDao.upsert(
                    CacheEntry(
                        productKey(uuid),
                        json.encodeToString(ShopProductDto.serializer(), folder),
                        System.currentTimeMillis()
                    )
                )
            }
        )

    suspend fun products(search: String?, category: String?, page: Int) =
        safeApiCall { api.shopProducts(search, category, page, PER_PAGE) }

    /**
     * Keys differ only in the uuid suffix, so writing the same product again targets the same
     * cache entry.
     */
    private fun productKey(uuid: String) = "orders:shop_product_$uuid"

    private companion object {
        /** The page size the server defaults to (ShopMetaDto.perPage). */
        const val PER_PAGE = 20
    }
}
