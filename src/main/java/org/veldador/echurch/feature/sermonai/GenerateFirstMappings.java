/*
 * Maps each SermonAiScreenState ordinal to a branch number (Generate 1, Result 2, List 3,
 * NotConfigured 4) and builds the table once when the class loads.
 */
package org.veldador.echurch.feature.sermonai;

/**
 * Branch table for a {@code when} over all {@link SermonAiScreenState} values, starting with
 * Generate.
 */
public abstract class GenerateFirstMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SermonAiScreenState.values().length];
        // Each write has its own try, so a constant missing at run time leaves only its own slot
        // at 0.
        try {
            mapping[SermonAiScreenState.Generate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.Result.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.List.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.NotConfigured.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
