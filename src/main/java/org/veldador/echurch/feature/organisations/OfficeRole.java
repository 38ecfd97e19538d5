/*
 * Lists two office roles, each pairing a key string with a display label that getKey and getLabel
 * return unchanged.
 */
package org.veldador.echurch.feature.organisations;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OfficeRole {
    PRESIDENT("president_user_id", "President"),
    SECRETARY("secretary_user_id", "Secretary");

    /**
     * Built once from values() when the enum is initialised, so getEntries returns the same object
     * each time, in declaration order: PRESIDENT then SECRETARY.
     */
    private static final EnumEntries<OfficeRole> $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String key;
    private final String label;

    OfficeRole(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public static EnumEntries<OfficeRole> getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }
}
