/*
 * Fills a lookup table once, when the class loads, giving List, New and Detail the branch numbers
 * 1, 2 and 3.
 */
package org.veldador.echurch.feature.welfare;

// Maps WelfareScreen ordinals to when-branch indices.
public abstract class ListNewDetailMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] is = new int[WelfareScreen.values().length];
        // Each entry is guarded on its own, so a missing constant leaves its slot at 0 instead of
        // failing class loading; with current ordinals the table is [1, 2, 3].
        try {
            is[WelfareScreen.List.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WelfareScreen.New.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WelfareScreen.Detail.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
