/*
 * Returns the repository's order list result unchanged, as an orders view model extension.
 */
package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OrderSummaryDto

internal suspend fun OrdersViewModel.FetchOrderListCoroutine(): NetworkTag<List<OrderSummaryDto>> = repo.list()
