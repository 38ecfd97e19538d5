/*
 * Two leadership roles, each pairing a key string ending in _user_id with a display label. entries
 * is built once from values() in declaration order: LEADER, then ASSISTANT.
 */
package org.veldador.echurch.feature.bibleclasses;

import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

public enum LeadershipRole {
    LEADER("leader_user_id", "Leader"),
    ASSISTANT("assistant_user_id", "Assistant Leader");

    private static final EnumEntries entries;
    /**
     * Key and label are fixed per constant and separate from name(), so renaming a constant leaves
     * them unchanged.
     */
    private final String key;
    private final String label;

    static {
        LeadershipRole[] $values = values();
        entries = EnumEntriesKt.enumEntries($values);
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    private LeadershipRole(String key, String label) {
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
