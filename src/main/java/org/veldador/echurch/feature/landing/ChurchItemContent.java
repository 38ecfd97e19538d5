/*
 * Passes one church and its list position to a composable call. The kind, fixed at construction,
 * decides which LandingScreenKt function receives them.
 */
package org.veldador.echurch.feature.landing;

import org.veldador.echurch.core.network.ChurchDto;

public final class ChurchItemContent implements p7.e_2 {
    public final ChurchDto $church;
    public final int $index;
    public final int kind;

    public ChurchItemContent(ChurchDto church, int index, int kind) {
        this.kind = kind;
        this.$church = church;
        this.$index = index;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        w0.m_2 composer = (w0.m_2) composerArg;
        // changedArg must be a non-null Integer, because a cast from any other Number type fails
        // here.
        int changed = (Integer) changedArg;
        switch (kind) {
            case 0:
                return LandingScreenKt.contactCard(this.$church, this.$index, composer, changed);
            // Kind 0 selects contactCard, and every other value, such as 1 or -5, falls through to
            // contactCardEntry.
            default:
                return LandingScreenKt.contactCardEntry(this.$church, this.$index, composer, changed);
        }
    }
}
