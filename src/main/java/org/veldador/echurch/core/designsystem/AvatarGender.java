package org.veldador.echurch.core.designsystem;

import c5.T2_2;

public enum AvatarGender {
    /**
     * Each constant carries a fixed drawable resource id, which getRes returns unchanged.
     */
    Male(org.veldador.echurch.DrawableResources.avatar_male),
    Female(org.veldador.echurch.DrawableResources.avatar_female);

    private static final j7.EnumEntries $ENTRIES = T2_2.a(values());
    private final int res;

    AvatarGender(int i) {
        this.res = i;
    }

    public static j7.EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final int getRes() {
        return this.res;
    }
}
