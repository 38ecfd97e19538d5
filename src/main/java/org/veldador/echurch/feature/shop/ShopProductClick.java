/*
 * Click handler for one shop product that reads the product's id when invoked and asks the
 * ShopViewModel to open it.
 */
package org.veldador.echurch.feature.shop;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.veldador.echurch.core.network.ShopProductDto;

public final class ShopProductClick implements Function0<Unit> {
    final ShopProductDto product;
    final ShopViewModel viewModel;

    @Override
    public final Unit invoke() {
        openProduct();
        return Unit.INSTANCE;
    }

    public final void openProduct() {
        String id = this.product.getId();
        // A product without an id is ignored, so open is only ever called with a non-null id.
        if (id != null) {
            this.viewModel.open(id);
        }
    }

    public ShopProductClick(ShopProductDto shopProductDto, ShopViewModel shopViewModel) {
        this.product = shopProductDto;
        this.viewModel = shopViewModel;
    }
}
