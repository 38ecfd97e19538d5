/*
 * Maps each SermonAiScreenState ordinal to a branch number in declaration order, from
 * NotConfigured 1 through Result 4, and builds the table once when the class loads.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * Branch table for a {@code when} over all {@link SermonAiScreenState} values.
 */
public abstract class ScreenStateMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Slots stay 0 unless written, and a NoSuchFieldError on one constant skips only that
        // slot.
        int[] mapping = new int[SermonAiScreenState.values().length];
        try {
            mapping[SermonAiScreenState.NotConfigured.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.List.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.Generate.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.Result.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
