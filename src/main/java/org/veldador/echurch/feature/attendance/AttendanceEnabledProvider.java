/*
 * Static switch for the attendance feature; provide returns true unconditionally.
 */
package org.veldador.echurch.feature.attendance;

public final class AttendanceEnabledProvider {
    private AttendanceEnabledProvider() {
    }

    public static boolean provide() {
        return true;
    }
}
