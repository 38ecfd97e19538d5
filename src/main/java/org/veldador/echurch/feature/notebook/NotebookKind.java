/*
 * Fixes two draft kinds, each built with a cache key, a title and an empty-state hint that plain
 * getters return unchanged.
 */
package org.veldador.echurch.feature.notebook;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/**
 * Kinds of notebook draft; each has its own title, empty-state hint and cache key.
 */
public enum NotebookKind {
    SERMON_NOTES(
            "sermon_notes",
            "My Sermon Notes",
            "Capture what you hear on Sunday — it saves as you type."),
    HONESTY_DIARY(
            "honesty_diary",
            "Honesty Diary",
            "Write your reflection on today's Moment of Honesty.");

    /**
     * Built once at class load from values(), so getEntries returns the same list, in declaration
     * order, on every call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * The two constants hold different lowercase cacheKey strings, separate from their display
     * titles.
     */
    private final String cacheKey;
    private final String title;
    private final String emptyHint;

    NotebookKind(String cacheKey, String title, String emptyHint) {
        this.cacheKey = cacheKey;
        this.title = title;
        this.emptyHint = emptyHint;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getCacheKey() {
        return cacheKey;
    }

    public final String getTitle() {
        return title;
    }

    public final String getEmptyHint() {
        return emptyHint;
    }
}
