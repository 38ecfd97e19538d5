/*
 * Gives one switch; provide() returns true and the class cannot be instantiated.
 */
package org.veldador.echurch.feature.welfare;

public final class WelfareFeatureFlag {
    private WelfareFeatureFlag() {
    }

    public static boolean provide() {
        return true;
    }
}
