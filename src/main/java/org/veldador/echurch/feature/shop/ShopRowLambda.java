/*
 * Binds a title, a long seed and two counts to ShopScreenKt.tagChipContent so it can be passed on
 * as a two-argument composable lambda.
 */
package org.veldador.echurch.feature.shop;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class ShopRowLambda implements Function2 {
    public final String title;
    public final long seed;
    public final int columns;
    public final int rows;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ShopScreenKt.tagChipContent(this.title, this.seed, this.columns, this.rows, (Composer) obj, (Integer) obj2);
    }

    /**
     * Parameters arrive in reverse field order: columns, rows, seed, title. For example, new
     * ShopRowLambda(2, 3, 7L, "x") stores columns 2 and rows 3.
     */
    public ShopRowLambda(int i, int i2, long j, String str) {
        this.title = str;
        this.seed = j;
        this.columns = i;
        this.rows = i2;
    }
}
