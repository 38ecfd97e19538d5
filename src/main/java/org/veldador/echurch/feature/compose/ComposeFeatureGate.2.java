package org.veldador.echurch.feature.compose;

/**
 * Holds only a static switch; the private constructor blocks instantiation.
 */
public final class ComposeFeatureGate {

    private ComposeFeatureGate() {
    }

    // Whether the composer feature is enabled; always on.
    public static boolean provide() {
        return true;
    }
}
