/*
 * Fetches the first, unfiltered page of products. On success it records the page metadata on the
 * view model and returns only the product list. A failure is passed through as it is.
 */
package org.veldador.echurch.feature.shop

import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.ShopProductDto
import org.veldador.echurch.core.network.Success

internal class FetchProductsCoroutine(private val viewModel: ShopViewModel) : suspend () -> NetworkTag<List<ShopProductDto>> {
    override suspend fun invoke(): NetworkTag<List<ShopProductDto>> =
        when (val result = viewModel.repo.products(search = null, category = null, page = 1)) {
            is Success -> {
                viewModel.applyMeta(result.data.meta)
                Success(result.data.data)
            }

            is Failure -> result
        }
}
