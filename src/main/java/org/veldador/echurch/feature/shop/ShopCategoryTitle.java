/*
 * Composable lambda that shows a shop category's name by passing it to Q3_2.b with every other
 * argument left at its default, using a dash when the category has no name.
 */
package org.veldador.echurch.feature.shop;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.network.ShopCategoryDto;

import s0.Q3_2;

public final class ShopCategoryTitle implements Function2 {
    final ShopCategoryDto category;

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int i) {
        // When the low two bits of the changed flags equal 2 and E() returns true, only R() is
        // called and nothing else is emitted for this call.
        if ((i & 0x3) == 0x2) {
            w0.p_2 composer1 = (w0.p_2) composer;
            if (composer1.E()) {
                composer1.R();
                return;
            }
        }
        String name = this.category.getName();
        // Only a null name is replaced by "—"; any other name, whatever it contains, is passed
        // through as is.
        String title = (name == null) ? "—" : name;
        Q3_2.b(title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ShopCategoryTitle(ShopCategoryDto shopCategoryDto) {
        this.category = shopCategoryDto;
    }
}
