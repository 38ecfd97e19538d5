package org.veldador.echurch.feature.weeklyoutlook;

import c5.T2_2;

/**
 * Declaration order sets the ordinals List=0 and Detail=1, which the mapping tables index by.
 */
public enum OutlookViewMode {
    List,
    Detail;

    /**
     * Built once from values(); getEntries returns the same object on every call.
     */
    private static final j7.a_2 $ENTRIES = T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
