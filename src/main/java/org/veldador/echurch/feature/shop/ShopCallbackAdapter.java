/*
 * Routes one-argument callbacks from the shop screen to ShopScreenKt functions, each bound to the
 * same ShopViewModel. The kind fixed at construction picks which function runs and what type the
 * argument is cast to.
 */
package org.veldador.echurch.feature.shop;

import kotlin.jvm.functions.Function1;

public final class ShopCallbackAdapter implements Function1 {
    public final int kind;
    public final ShopViewModel viewModel;

    @Override
    public final Object invoke(Object obj) {
        // Any kind other than 0 or 1 goes to the search-submit branch. An argument of the wrong
        // type fails with ClassCastException only when the callback is invoked.
        switch (this.kind) {
            case 0:
                return ShopScreenKt.listPaneGridContent(this.viewModel, (j0.W_2) obj);
            case 1:
                return ShopScreenKt.onSearchChangedAction(this.viewModel, (String) obj);
            default:
                return ShopScreenKt.onSearchSubmitAction(this.viewModel, (d0.u_2) obj);
        }
    }

    public ShopCallbackAdapter(ShopViewModel shopViewModel, int i) {
        this.kind = i;
        this.viewModel = shopViewModel;
    }
}
