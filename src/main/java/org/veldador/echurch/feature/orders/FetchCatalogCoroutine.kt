/*
 * Unwraps the repository's catalog response on success and stores its currency on the view model.
 * Any non-success result is returned unchanged under the list type.
 */
package org.veldador.echurch.feature.orders

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.OrderCatalogResponse
import org.veldador.echurch.core.network.OrderableItemDto
import org.veldador.echurch.core.network.Success

/** Loads the catalog and remembers the currency the server answered with. */
internal suspend fun OrdersViewModel.FetchCatalogCoroutine(): NetworkTag<List<OrderableItemDto>> {
    var result: NetworkTag<Any> = this.repo.catalog()

    if (result is Success) {

        var data = (result.data as OrderCatalogResponse)
        this.servedCurrency = data.currency
        // Replaces the whole response with just its item list, so success values match the
        // declared list type.
        result = Success(data.data)
    }

    @Suppress("UNCHECKED_CAST")
    return result as NetworkTag<List<OrderableItemDto>>
}
