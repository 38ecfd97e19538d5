/*
 * Always returns true, with no input or state that changes it.
 */
package org.veldador.echurch.feature.engage;

public final class EngageEnabledCheck {
    private EngageEnabledCheck() {}

    public static boolean provide() {
        return true;
    }
}
