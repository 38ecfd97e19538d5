/*
 * Lists the shop pages in order, with List at ordinal 0 and Detail at 1; getEntries() returns a
 * list built once from values().
 */
package org.veldador.echurch.feature.shop;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

/** The two shop pages. */
public enum ShopPage {
    List,
    Detail;

    private static final EnumEntries<ShopPage> entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<ShopPage> getEntries() {
        return entries;
    }
}
