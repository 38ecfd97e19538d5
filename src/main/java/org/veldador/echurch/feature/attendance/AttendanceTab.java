/*
 * Two attendance tabs: List, with ordinal 0, and Register, with ordinal 1.
 */
package org.veldador.echurch.feature.attendance;

public enum AttendanceTab {
    List,
    Register;

    /**
     * Built once from values(), so getEntries returns this same object on every call.
     */
    private static final kotlin.enums.EnumEntries<AttendanceTab> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<AttendanceTab> getEntries() {
        return $ENTRIES;
    }
}
