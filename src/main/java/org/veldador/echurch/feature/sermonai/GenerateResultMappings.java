package org.veldador.echurch.feature.sermonai;

/**
 * Branch table for a {@code when} over the Generate and Result states of
 * {@link SermonAiScreenState}.
 */
public abstract class GenerateResultMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Only Generate and Result get entries; List and NotConfigured stay 0 and match no
        // numbered branch.
        int[] mapping = new int[SermonAiScreenState.values().length];
        try {
            mapping[SermonAiScreenState.Generate.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[SermonAiScreenState.Result.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
