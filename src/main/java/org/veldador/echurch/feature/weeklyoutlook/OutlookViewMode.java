/*
 * Two modes, List with ordinal 0 and Detail with ordinal 1; the mapping arrays index by these
 * ordinals.
 */
package org.veldador.echurch.feature.weeklyoutlook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OutlookViewMode {
    List,
    Detail;

    private static final EnumEntries<OutlookViewMode> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OutlookViewMode> getEntries() {
        return $ENTRIES;
    }
}
