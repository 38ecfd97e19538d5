/*
 * Fixed set of three giving categories, each pairing a lowercase key with a capitalised display
 * label. entries is built once from values() in declaration order: ATTENDANCE, TITHE, HARVEST.
 */
package org.veldador.echurch.feature.bibleclasses;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum GivingCategory {
    ATTENDANCE("attendance", "Attendance"),
    TITHE("tithe", "Tithe"),
    HARVEST("harvest", "Harvest");

    /**
     * One shared list, so getEntries returns the same object on every call.
     */
    private static final EnumEntries entries;
    private final String key;
    private final String label;

    static {
        GivingCategory[] $values = values();
        entries = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    private GivingCategory(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public final String getKey() {
        return this.key;
    }

    public final String getLabel() {
        return this.label;
    }
}
