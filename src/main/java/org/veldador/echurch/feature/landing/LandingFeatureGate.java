/*
 * provide() returns true on every call, and the private constructor means no instance can be made.
 */
package org.veldador.echurch.feature.landing;

public final class LandingFeatureGate {
    private LandingFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
