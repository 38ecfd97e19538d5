/*
 * Uninstantiable holder whose provide() returns true on every call.
 */
package org.veldador.echurch.feature.give;

public final class GiveFeatureToggle {

    private GiveFeatureToggle() {
    }

    public static boolean provide() {
        return true;
    }
}
