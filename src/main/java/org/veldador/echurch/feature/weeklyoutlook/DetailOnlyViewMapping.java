/*
 * Maps OutlookViewMode ordinals to switch cases: Detail maps to 1 and List stays 0, so a switch
 * can test Detail alone.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public abstract class DetailOnlyViewMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OutlookViewMode.values().length];
        try {
            mapping[OutlookViewMode.Detail.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
