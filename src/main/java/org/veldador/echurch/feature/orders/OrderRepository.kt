/*
 * Wraps order API calls in safeApiCall so each returns a NetworkTag, and keeps single orders in a
 * key-value cache as JSON. list and the single-order fetch unwrap the response's inner data on
 * Success and pass a Failure through unchanged. observeOrder hands cachedResource three lambdas: a
 * cache reader, a network fetch and a writer that stores through saveOrder.
 */
package org.veldador.echurch.feature.orders

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.veldador.echurch.core.data.CacheDao
import org.veldador.echurch.core.data.CacheEntry
import org.veldador.echurch.core.data.cachedResource
import org.veldador.echurch.core.network.ChurchApi
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OrderCatalogResponse
import org.veldador.echurch.core.network.OrderDetailDto
import org.veldador.echurch.core.network.OrderDetailResponse
import org.veldador.echurch.core.network.OrderMessageItemResponse
import org.veldador.echurch.core.network.OrderMessageRequest
import org.veldador.echurch.core.network.OrderSummaryDto
import org.veldador.echurch.core.network.PlaceOrderRequest
import org.veldador.echurch.core.network.Success
import org.veldador.echurch.core.network.safeApiCall

class OrderRepository(
    internal val api: ChurchApi,
    private val cacheDao: CacheDao,
    private val json: Json,
) {
    suspend fun catalog(): NetworkTag<OrderCatalogResponse> = safeApiCall { api.orderCatalog() }

    /**
     * Asks for at most ORDERS_LIMIT (50) orders; on Success the outer response is replaced by its
     * inner data list.
     */
    suspend fun list(): NetworkTag<List<OrderSummaryDto>> =
        when (val res = safeApiCall { api.orders(ORDERS_LIMIT) }) {
            is Success -> Success(res.data.data)
            is Failure -> res
        }

    fun observeOrder(uuid: String) =
        cachedResource(
            {
                // Cached order with the time it was stored, or null when missing or unreadable
                cacheDao.get(orderKey(uuid))?.let { entry ->
                    runCatching { json.decodeFromString<OrderDetailDto>(entry.payload) }
                        .getOrNull()
                        ?.let { order -> order to entry.updatedAt }
                }
            },
            {
                // Same shape as list: Success is rewrapped around the order DTO, and Failure is
                // returned as it is.
                when (val res = safeApiCall { api.order(uuid) }) {
                    is Success -> Success(res.data.data)
                    is Failure -> res
                }
            },
            { order: OrderDetailDto ->
                saveOrder(order)
            },
        )

    suspend fun place(request: PlaceOrderRequest): NetworkTag<OrderDetailResponse> =
        safeApiCall { api.placeOrder(request) }

    suspend fun message(uuid: String, request: OrderMessageRequest): NetworkTag<OrderMessageItemResponse> =
        safeApiCall { api.orderMessage(uuid, request) }

    internal suspend fun saveOrder(order: OrderDetailDto) {
        // Orders without an id are not cached, since no key can be built for them.
        val id = order.id ?: return
        // Any exception from encoding or the upsert is swallowed, so a failed cache write never
        // reaches the caller.
        runCatching {
            cacheDao.upsert(
                CacheEntry(
                    key = orderKey(id),
                    payload = json.encodeToString(order),
                    updatedAt = System.currentTimeMillis(),
                ),
            )
        }
    }

    /**
     * For example, uuid "a1" gives "orders:order_a1"; saveOrder and the cache reader both use this
     * key, so they must agree.
     */
    private fun orderKey(uuid: String): String = "orders:order_$uuid"
}

/** How many orders the list asks for. */
internal const val ORDERS_LIMIT = 50
