/*
 * Non-instantiable holder whose static provide method returns true on every call.
 */
package org.veldador.echurch.feature.checkin;

public final class CheckInFeatureGate {
    private CheckInFeatureGate() {
    }

    public static boolean provide() {
        return true;
    }
}
