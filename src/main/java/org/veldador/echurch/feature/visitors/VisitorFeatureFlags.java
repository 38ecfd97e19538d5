/*
 * Holds one switch, provide, which always returns true; no instances can be created.
 */
package org.veldador.echurch.feature.visitors;

public final class VisitorFeatureFlags {
    private VisitorFeatureFlags() {
    }

    public static boolean provide() {
        return true;
    }
}
