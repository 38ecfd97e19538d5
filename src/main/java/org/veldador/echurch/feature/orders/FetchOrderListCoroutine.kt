package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.NetworkTag

/**
 * Returns the repository result unchanged, success or failure, with no unwrapping.
 */
private suspend fun OrdersViewModel.FetchOrderListCoroutine(): NetworkTag = repo.list()
