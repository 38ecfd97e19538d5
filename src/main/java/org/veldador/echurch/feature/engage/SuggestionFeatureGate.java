/*
 * provide() always returns true, and the class cannot be instantiated.
 */
package org.veldador.echurch.feature.engage;

public final class SuggestionFeatureGate {

    private SuggestionFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
