package org.veldador.echurch.feature.profile;

public final class ProfileFeatureFlags {

    private ProfileFeatureFlags() {
    }

    /**
     * Always returns true, and the private constructor leaves only this static call.
     */
    public static boolean provide() {
        return true;
    }
}
