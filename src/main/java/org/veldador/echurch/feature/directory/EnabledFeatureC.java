/*
 * Non-instantiable holder whose provide() returns true on every call.
 */
package org.veldador.echurch.feature.directory;

public final class EnabledFeatureC {
    private EnabledFeatureC() {}

    public static boolean provide() {
        return true;
    }
}
