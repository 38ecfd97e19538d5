/*
 * provide() always returns true, and the class cannot be instantiated.
 */
package org.veldador.echurch.feature.engage;

public final class ReadingPlanFeatureGate {

    private ReadingPlanFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
