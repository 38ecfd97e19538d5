package org.veldador.echurch.feature.bibleclasses;

/**
 * Feature toggle for the Bible Classes feature; currently always enabled.
 */
public final class BibleClassesFeatureFlag {
    private BibleClassesFeatureFlag() {
    }

    /**
     * Returns a constant, so no input or state changes the result.
     */
    public static boolean provide() {
        return true;
    }
}
