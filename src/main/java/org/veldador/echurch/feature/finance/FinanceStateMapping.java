/*
 * Builds, at class initialization, a table that maps FinanceScreenState ordinals to case numbers 1
 * to 4.
 */
package org.veldador.echurch.feature.finance;

public abstract class FinanceStateMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized from values(), so with the current order Loading (ordinal 0) maps to 1, List (1)
        // to 3, Detail (2) to 4 and Forbidden (3) to 2.
        int[] mapping = new int[FinanceScreenState.values().length];
        try {
            // A NoSuchFieldError for a missing constant is swallowed, which leaves that slot at 0
            // instead of failing initialization.
            mapping[FinanceScreenState.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError unused) {
        }
        try {
            mapping[FinanceScreenState.Forbidden.ordinal()] = 2;
        } catch (NoSuchFieldError unused2) {
        }
        try {
            mapping[FinanceScreenState.List.ordinal()] = 3;
        } catch (NoSuchFieldError unused3) {
        }
        try {
            mapping[FinanceScreenState.Detail.ordinal()] = 4;
        } catch (NoSuchFieldError unused4) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
