package org.veldador.echurch.feature.visitors;

import c5.T2_2;

public enum VisitorScreen {
    List,
    Detail,
    Capture,
    Forbidden;

    /**
     * Built once from values(), so the order is List, Detail, Capture, Forbidden.
     */
    private static final j7.a_2 entries = T2_2.a(values());

    public static j7.a_2 getEntries() {
        return entries;
    }
}
