/*
 * Suspending callback that fetches the shop categories from the view model's repository and
 * returns the repository's network result unchanged.
 */
package org.veldador.echurch.feature.shop

import org.veldador.echurch.core.network.NetworkTag
import org.veldador.echurch.core.network.ShopCategoryDto

internal class FetchCategoriesCoroutine(private val viewModel: ShopViewModel) : suspend () -> NetworkTag<List<ShopCategoryDto>> {
    override suspend fun invoke(): NetworkTag<List<ShopCategoryDto>> = viewModel.repo.categories()
}
