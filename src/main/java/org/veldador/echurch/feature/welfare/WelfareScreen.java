/*
 * Lists the three welfare screens in the order List, New, Detail, which fixes their ordinals as 0,
 * 1 and 2.
 */
package org.veldador.echurch.feature.welfare;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum WelfareScreen {
    List,
    New,
    Detail;

    /**
     * Built once from values() when the class loads, so getEntries() returns the same list on
     * every call.
     */
    private static final EnumEntries<WelfareScreen> ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<WelfareScreen> getEntries() {
        return ENTRIES;
    }
}
