package org.veldador.echurch.feature.finance;

/**
 * Enumerates four screen states.
 */
public enum FinanceScreenState {
    Loading,
    List,
    Detail,
    Forbidden;

    /**
     * Built once from values() during class initialization; getEntries returns this same object on
     * every call.
     */
    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
