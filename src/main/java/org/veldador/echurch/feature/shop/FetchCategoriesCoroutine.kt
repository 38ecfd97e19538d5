package org.veldador.echurch.feature.shop

import org.veldador.echurch.core.network.NetworkTag

/**
 * Fetches categories from the repository with no filtering and no state change.
 */
internal class FetchCategoriesCoroutine(private val viewModel: ShopViewModel) : suspend () -> NetworkTag {
    override suspend fun invoke(): NetworkTag = viewModel.repo.categories()
}
