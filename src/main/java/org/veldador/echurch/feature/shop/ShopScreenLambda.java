/*
 * Composable adapter for the shop screen that captures a ShopViewModel, a no-argument action and
 * an index. Kind 0 forwards to topBarContent and every other kind forwards to detailPaneContent,
 * with the Composer and changed Integer passed on unchanged.
 */
package org.veldador.echurch.feature.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ShopScreenLambda implements Function2 {
    public final int kind;
    public final ShopViewModel viewModel;
    public final Function0 onAction;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ShopScreenKt.topBarContent(this.viewModel, this.onAction, this.index, (Composer) obj, (Integer) obj2);
            default:
                return ShopScreenKt.detailPaneContent(this.viewModel, this.onAction, this.index, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * The index is the third parameter and the kind the last, so new ShopScreenLambda(vm, action,
     * 5, 0) renders the top bar with index 5.
     */
    public ShopScreenLambda(ShopViewModel shopViewModel, Function0 function0, int i, int i2) {
        this.kind = i2;
        this.viewModel = shopViewModel;
        this.onAction = function0;
        this.index = i;
    }
}
