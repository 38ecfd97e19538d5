/*
 * Maps each OutlookViewMode ordinal to a case number, List to 1 and Detail to 2, so a switch can
 * branch on both.
 */
package org.veldador.echurch.feature.weeklyoutlook;

public abstract class OutlookViewMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[OutlookViewMode.values().length];
        // A missing enum constant leaves its slot at 0 instead of failing class loading.
        try {
            mapping[OutlookViewMode.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[OutlookViewMode.Detail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
