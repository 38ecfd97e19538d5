/*
 * Always returns true; no input or state can make it return false.
 */
package org.veldador.echurch.feature.eventplanning;

public final class EventPlanningFeatureFlag {
    private EventPlanningFeatureFlag() {}

    public static boolean provide() {
        return true;
    }
}
