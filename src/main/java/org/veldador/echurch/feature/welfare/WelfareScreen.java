package org.veldador.echurch.feature.welfare;

import c5.T2_2;

import j7.a_2;

/**
 * Mapping tables look ordinals up at runtime, so reordering constants keeps them correct.
 */
public enum WelfareScreen {
    List,
    New,
    Detail;

    /**
     * Built once from values(), in declaration order.
     */
    private static final a_2 ENTRIES = T2_2.a(values());

    public static a_2 getEntries() {
        return ENTRIES;
    }
}
