package org.veldador.echurch.core.designsystem;

import c5.T2_2;

public enum AvatarKind {
    Person,
    Group,
    Money,
    Generic;

    /**
     * Built once from values(), so entries keep declaration order: Person, Group, Money, Generic.
     */
    private static final j7.EnumEntries $ENTRIES = T2_2.a(values());

    public static j7.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
