/*
 * Maps each ManageViewMode ordinal to a case number, List to 1 and Edit to 2, for use in switch
 * statements.
 */
package org.veldador.echurch.feature.manage;

public abstract class ManageViewModeMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Each slot is sized from the enum's own values(), and each assignment is wrapped
        // separately, so a missing constant skips only its own slot, which stays 0.
        int[] mapping = new int[ManageViewMode.values().length];
        try {
            mapping[ManageViewMode.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ManageViewMode.Edit.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
