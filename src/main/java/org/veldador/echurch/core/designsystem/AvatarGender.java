/*
 * Pairs each avatar gender with a drawable resource id, which the constructor stores and getRes
 * returns. getEntries exposes the constant list that is built once from values().
 */
package org.veldador.echurch.core.designsystem;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AvatarGender {
    Male(org.veldador.echurch.R.drawable.avatar_male),
    Female(org.veldador.echurch.R.drawable.avatar_female);

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final int res;

    AvatarGender(int i) {
        this.res = i;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRes() {
        return this.res;
    }
}
