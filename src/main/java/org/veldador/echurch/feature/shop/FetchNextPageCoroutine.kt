/*
 * Loads one more page of products and adds it to the view model's list, but only if the search and
 * category it was started for are still the applied ones. Products whose id is already loaded are
 * dropped, and the loading flag is cleared whatever the outcome.
 */
package org.veldador.echurch.feature.shop

import kotlinx.coroutines.CoroutineScope
import org.veldador.echurch.core.network.Failure
import org.veldador.echurch.core.network.ShopProductDto
import org.veldador.echurch.core.network.Success

internal class FetchNextPageCoroutine(
    private val viewModel: ShopViewModel,
    private val forSearch: String?,
    private val forCategory: String?,
    private val next: Int,
    private val base: List<ShopProductDto>,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        when (val result = viewModel.repo.products(forSearch, forCategory, next)) {
            is Success -> {
                // Ignore stale results if the query/category changed mid-flight.
                val stillCurrent = viewModel.appliedSearch == forSearch && viewModel.activeCategory == forCategory
                if (stillCurrent) {
                    viewModel.page = next
                    // Only non-null ids go into this set, so a new item with a null id always
                    // passes the filter below and is appended.
                    val seen = base.mapNotNull { it.id }.toSet()
                    // never lose already-loaded items; append new ones
                    viewModel.extraRows = base + result.data.data.filter { it.id !in seen }
                    viewModel.hasMore = result.data.meta.hasMore
                }
            }

            is Failure -> if (viewModel.appliedSearch == forSearch && viewModel.activeCategory == forCategory)
                viewModel.moreError = result.error.message
        }
        // Runs after both branches, even for stale results, so the footer stops showing its
        // spinner.
        viewModel.loadingMore = false
    }
}
