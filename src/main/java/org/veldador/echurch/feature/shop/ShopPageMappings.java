/*
 * Maps ShopPage ordinals to case numbers, List as 1 and Detail as 2; a constant missing at run
 * time is skipped and its slot stays 0.
 */
package org.veldador.echurch.feature.shop;

public abstract class ShopPageMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[ShopPage.values().length];
        try {
            is[ShopPage.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[ShopPage.Detail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
