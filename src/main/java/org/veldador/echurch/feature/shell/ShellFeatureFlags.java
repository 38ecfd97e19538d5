/*
 * Offers one static constant flag; no instance can be created.
 */
package org.veldador.echurch.feature.shell;

/**
 * Always provides true.
 */
public final class ShellFeatureFlags {
    private ShellFeatureFlags() {}

    public static boolean provide() {
        return true;
    }
}
