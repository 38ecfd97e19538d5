/*
 * Uninstantiable holder whose provide() returns true on every call.
 */
package org.veldador.echurch.feature.home;

public final class HomeFlags {

    private HomeFlags() {}

    public static boolean provide() { return true; }
}
