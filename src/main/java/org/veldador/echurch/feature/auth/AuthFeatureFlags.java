/*
 * A holder that cannot be instantiated, whose only flag, provide(), always returns true.
 */
package org.veldador.echurch.feature.auth;

public final class AuthFeatureFlags {
    private AuthFeatureFlags() {
    }

    public static boolean provide() {
        return true;
    }
}
