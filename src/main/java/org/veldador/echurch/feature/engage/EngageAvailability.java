/*
 * Always returns true; nothing in this class can switch it off.
 */
package org.veldador.echurch.feature.engage;

public final class EngageAvailability {
    private EngageAvailability() {}

    public static boolean provide() {
        return true;
    }
}
