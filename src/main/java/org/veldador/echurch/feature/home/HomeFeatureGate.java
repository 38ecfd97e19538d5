/*
 * Holds a static switch whose provide() always returns true. The private constructor prevents
 * instances.
 */
package org.veldador.echurch.feature.home;

public final class HomeFeatureGate {
    private HomeFeatureGate() {}

    public static boolean provide() {
        return true;
    }
}
