package org.veldador.echurch.feature.manage;

/**
 * Two modes; getEntries lists them in declaration order, List before Edit.
 */
public enum ViewMode {
    List,
    Edit;

    private static final j7.a_2 $ENTRIES = c5.T2_2.a(values());

    public static j7.a_2 getEntries() {
        return $ENTRIES;
    }
}
