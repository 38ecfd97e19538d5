/*
 * Four avatar categories that carry no data of their own. getEntries returns the constant list
 * built once from values() when the class loads.
 */
package org.veldador.echurch.core.designsystem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarKind {
    Person,
    Group,
    Money,
    Generic;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
