/*
 * Utility with a private constructor; provide takes no input and always returns true.
 */
package org.veldador.echurch.feature.compose;

public final class ComposeFeatureGate {
    private ComposeFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
