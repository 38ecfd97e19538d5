package org.veldador.echurch.feature.shop

import org.veldador.echurch.core.network.ShopCategoriesResponse

/** Fetches the shop's categories from the API. */
class FetchCategoriesCall(private val repo: ShopRepository) {
    /**
     * Used as the fetch for the cached category list in ShopViewModel.
     */
    suspend operator fun invoke(): ShopCategoriesResponse = repo.api.shopCategories()
}
