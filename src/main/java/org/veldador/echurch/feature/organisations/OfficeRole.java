package org.veldador.echurch.feature.organisations;

import c5.T2_2;

public enum OfficeRole {
    /**
     * getKey returns the first string and getLabel the second. For example, SECRETARY gives
     * "secretary_user_id" and "Secretary".
     */
    PRESIDENT("president_user_id", "President"),
    SECRETARY("secretary_user_id", "Secretary");

    /**
     * Built once from values(), so entries follow declaration order.
     */
    private static final j7.a_2 $ENTRIES = T2_2.a(values());
    private final String key;
    private final String label;

    OfficeRole(String key, String label) {
        this.key = key;
        this.label = label;
    }

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }

    public final String getKey() {
        return key;
    }

    public final String getLabel() {
        return label;
    }
}
