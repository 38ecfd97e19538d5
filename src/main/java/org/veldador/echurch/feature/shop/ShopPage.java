package org.veldador.echurch.feature.shop;

import c5.T2_2;
import j7.EnumEntries;

/** The two shop pages. */
public enum ShopPage {
    List,
    Detail;

    /**
     * Built once from values() in declaration order, so List is 0 and Detail is 1. The mapping
     * tables rely on this order.
     */
    private static final EnumEntries entries = T2_2.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
