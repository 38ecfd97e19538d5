/*
 * Two display modes, List and Edit.
 */
package org.veldador.echurch.feature.manage;

public enum ViewMode {
    List,
    Edit;

    /**
     * Built once from values(); getEntries returns this same object on every call.
     */
    private static final kotlin.enums.EnumEntries<ViewMode> $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries<ViewMode> getEntries() {
        return $ENTRIES;
    }
}
