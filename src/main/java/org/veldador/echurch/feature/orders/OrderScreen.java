/*
 * Names the orders feature's list, new-request and detail screens; getEntries returns a list built
 * once from values().
 */
package org.veldador.echurch.feature.orders;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum OrderScreen {
    List,
    New,
    Detail;

    private static final EnumEntries<OrderScreen> $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries<OrderScreen> getEntries() {
        return $ENTRIES;
    }
}
