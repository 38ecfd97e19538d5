/*
 * Non-instantiable holder whose provide() returns true on every call without checking anything.
 */
package org.veldador.echurch.feature.planner;

public final class PlannerAvailability {
    private PlannerAvailability() {
    }

    public static boolean provide() {
        return true;
    }
}
