/*
 * The four panes a finance collection screen can show. MetaResultCollector moves between Loading,
 * Form and Forbidden.
 */
package org.veldador.echurch.feature.finance;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum PaneState {
    Loading,
    Form,
    Mine,
    Forbidden;

    /**
     * The entries list is built once from values() and returned by getEntries.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
