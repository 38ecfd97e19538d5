package org.veldador.echurch.feature.attendance;

public enum AttendanceTab {
    List,
    Register;

    /**
     * Built once from values(), so entries follow declaration order, List then Register;
     * reordering the constants reorders it.
     */
    private static final j7.a_2 $ENTRIES = c5.T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
