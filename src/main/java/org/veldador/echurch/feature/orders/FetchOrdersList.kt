/*
 * Requests the order list from the repository's api, passing ORDERS_LIMIT along.
 */
package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.OrdersListResponse

internal suspend fun OrderRepository.FetchOrdersList(): OrdersListResponse =
    api.orders(ORDERS_LIMIT)
