/*
 * Adapts three shop-screen composable bodies to a single Function2 that carries the ShopViewModel
 * and an index captured at construction. The kind selects searchBarContent, categoryChipsContent
 * or listPaneContent, and the Composer and changed Integer are passed straight through.
 */
package org.veldador.echurch.feature.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShopPanelLambda implements Function2 {
    public final int kind;
    public final ShopViewModel viewModel;
    public final int index;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                return ShopScreenKt.searchBarContent(this.viewModel, this.index, (Composer) obj, (Integer) obj2);
            case 1:
                return ShopScreenKt.categoryChipsContent(this.viewModel, this.index, (Composer) obj, (Integer) obj2);
            default:
                return ShopScreenKt.listPaneContent(this.viewModel, this.index, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * Parameter order differs from field order: the second parameter is the index and the third is
     * the kind. For example, new ShopPanelLambda(vm, 4, 1) sends index 4 to categoryChipsContent.
     */
    public ShopPanelLambda(ShopViewModel shopViewModel, int i, int i2) {
        this.kind = i2;
        this.viewModel = shopViewModel;
        this.index = i;
    }
}
