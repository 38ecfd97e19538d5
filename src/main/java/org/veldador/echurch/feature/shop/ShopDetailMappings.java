/*
 * Maps the ordinal of ShopPage.Detail to case 1; List is left at the array default of 0.
 */
package org.veldador.echurch.feature.shop;

public abstract class ShopDetailMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ShopPage.values().length];
        try {
            is[ShopPage.Detail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
