/*
 * Fetches the order catalog by calling the repository's api once.
 */
package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.OrderCatalogResponse

internal suspend fun OrderRepository.FetchOrderCatalog(): OrderCatalogResponse = api.orderCatalog()
