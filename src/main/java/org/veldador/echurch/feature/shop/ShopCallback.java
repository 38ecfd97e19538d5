package org.veldador.echurch.feature.shop;

import p7.Function0;

/**
 * Calls one of three screen actions on the view model, chosen by kind.
 */
public final class ShopCallback implements Function0 {
    public final int kind;
    public final ShopViewModel vm;

    public ShopCallback(ShopViewModel shopViewModel, int kind) {
        this.kind = kind;
        this.vm = shopViewModel;
    }

    @Override
    public final Object invoke() {
        // Kind 0 goes back and kind 1 clears the category. Any other value, such as 7, retries the
        // detail page.
        switch (kind) {
            case 0:
                return ShopScreenKt.backAction(vm);
            case 1:
                return ShopScreenKt.clearCategoryAction(vm);
            default:
                return ShopScreenKt.onRetryDetailAction(vm);
        }
    }
}
