/*
 * Draws the product at a grid index as a card, with the view model's price for it and a click
 * handler bound to that product.
 */
package org.veldador.echurch.feature.shop

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import org.veldador.echurch.core.network.ShopProductDto

class ProductItemContent(private val items: List<ShopProductDto>, private val vm: ShopViewModel) : @Composable (LazyGridItemScope, Int) -> Unit {

    @Composable
    override operator fun invoke(scope: LazyGridItemScope, it: Int) {
        val p = items[it]

        ProductCard(
            p,
            vm.priceOf(p),
            ShopProductClick(p, vm),
        )
    }

}
