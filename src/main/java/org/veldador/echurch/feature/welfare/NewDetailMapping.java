/*
 * Fills a table when the class loads, numbering only New as 1 and Detail as 2.
 */
package org.veldador.echurch.feature.welfare;

// Maps WelfareScreen ordinals to when-branch indices.
public abstract class NewDetailMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // List gets no entry, so its slot keeps 0; with current ordinals the table is [0, 1, 2].
        int[] is = new int[WelfareScreen.values().length];
        try {
            is[WelfareScreen.New.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            is[WelfareScreen.Detail.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = is;
    }
}
