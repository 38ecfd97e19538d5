package org.veldador.echurch.feature.finance;

public enum FinanceScreenState {
    Loading,
    List,
    Detail,
    Forbidden;

    /**
     * Built once from values() when the enum is loaded, and getEntries returns that same object on
     * every call.
     */
    private static final j7.a_2 $ENTRIES = c5.T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
