/*
 * Exposes one static check, provide, which returns true unconditionally.
 */
package org.veldador.echurch.feature.live;

public final class LiveFeatureGate {
    private LiveFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
