package org.veldador.echurch.feature.sermonai;

/**
 * Whether the Sermon AI feature is available. Currently always true.
 */
public final class SermonAiAvailability {
    private SermonAiAvailability() {}

    /**
     * Takes no input, so no caller can reach a disabled branch through this check.
     */
    public static boolean provide() {
        return true;
    }
}
