/*
 * Five screens in a fixed order; their ordinals 0 to 4 index the switch-mapping arrays, so
 * reordering changes those tables.
 */
package org.veldador.echurch.feature.webmail;


public enum WebmailScreen {
    Loading,
    Inbox,
    Reader,
    Compose,
    Settings;

    /**
     * Built once from values(), and returned by getEntries() without copying here.
     */
    private static final kotlin.enums.EnumEntries<WebmailScreen> ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<WebmailScreen> getEntries() {
        return ENTRIES;
    }
}
