/*
 * Two view modes, List then Edit, whose entries are built once from values() and returned by
 * getEntries.
 */
package org.veldador.echurch.feature.manage;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ManageViewMode {
    List,
    Edit;

    /**
     * Because values() is called in the static initializer, entries keeps the declaration order:
     * List at 0, Edit at 1.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
