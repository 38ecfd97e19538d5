/*
 * Static holder whose provider always returns true; the private constructor keeps it from being
 * instantiated.
 */
package org.veldador.echurch.feature.directory;

public final class AlwaysEnabledProvider {
    private AlwaysEnabledProvider() {}

    public static boolean provide() {
        return true;
    }
}
