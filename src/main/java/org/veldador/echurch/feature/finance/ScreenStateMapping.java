/*
 * Builds, at class initialization, a table from ScreenState ordinals to case numbers: Loading 1,
 * Forbidden 2, Form 3, Mine 4.
 */
package org.veldador.echurch.feature.finance;

public abstract class ScreenStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // One slot per ScreenState constant; any constant not assigned below keeps 0.
        int[] mapping = new int[ScreenState.values().length];
        try {
            // NoSuchFieldError is caught per entry, so a missing constant leaves only its own slot
            // at 0.
            mapping[ScreenState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[ScreenState.Forbidden.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[ScreenState.Form.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[ScreenState.Mine.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
