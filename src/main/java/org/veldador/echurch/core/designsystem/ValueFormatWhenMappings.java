/*
 * Maps ValueFormat ordinals to switch cases: Money maps to 1 and every other format stays at the
 * array's default of 0.
 */
package org.veldador.echurch.core.designsystem;

public abstract class ValueFormatWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ValueFormat.values().length];
        try {
            mapping[ValueFormat.Money.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
