/*
 * Fills its table once, when the class loads, numbering New, Detail and List as 1, 2 and 3.
 */
package org.veldador.echurch.feature.welfare;

// Maps WelfareScreen ordinals to when-branch indices.
public abstract class NewDetailListMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values().length so every ordinal has a slot; with List = 0, New = 1 and Detail
        // = 2 the result is [3, 1, 2].
        int[] is = new int[WelfareScreen.values().length];
        try {
            is[WelfareScreen.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WelfareScreen.Detail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            is[WelfareScreen.List.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
