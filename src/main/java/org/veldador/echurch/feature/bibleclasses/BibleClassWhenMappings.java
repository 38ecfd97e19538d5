/*
 * A table sized to BibleClassTab in which the ATTENDANCE ordinal holds 1 and every other tab holds
 * 0.
 */
package org.veldador.echurch.feature.bibleclasses;

public abstract class BibleClassWhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    // Maps tab ordinals to switch branches
    static {
        int[] mapping = new int[BibleClassTab.values().length];
        // A NoSuchFieldError is swallowed, so the table still builds and every slot stays 0.
        try {
            mapping[BibleClassTab.ATTENDANCE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
