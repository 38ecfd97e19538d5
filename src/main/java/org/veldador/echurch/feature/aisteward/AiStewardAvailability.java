package org.veldador.echurch.feature.aisteward;

/**
 * Tells whether the AI Steward feature is available.
 */
public final class AiStewardAvailability {
    private AiStewardAvailability() {
    }

    /** Currently always available. */
    public static boolean provide() {
        return true;
    }
}
