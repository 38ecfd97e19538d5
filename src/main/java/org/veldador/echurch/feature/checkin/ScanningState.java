/*
 * Holds the single ScanningState instance, made through a private constructor and printed as
 * "Scanning" by toString.
 */
package org.veldador.echurch.feature.checkin;

public final class ScanningState implements CheckInState {
    public static final int $stable = 0;
    public static final ScanningState INSTANCE = new ScanningState();

    private ScanningState() {
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Equality depends on type alone, so it agrees with the constant hashCode. A null argument
        // fails the instanceof test and yields false.
        return obj instanceof ScanningState;
    }

    public int hashCode() {
        return -2031290932;
    }

    public String toString() {
        return "Scanning";
    }
}
