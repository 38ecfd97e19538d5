/*
 * Captures a MomentDto, a header Function1 and an onOpen callback, and calls one of two
 * composables when invoked with a Composer and changed mask. Kind 0 calls invokeMomentCard and any
 * other kind calls momentCard, passing the same five captured values to either.
 */
package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.network.MomentDto;

public final class HomeMomentLambda implements Function2 {
    /**
     * 0 selects invokeMomentCard; every other value, including negatives, selects momentCard.
     */
    public final int kind;
    public final MomentDto moment;
    public final Function1 header;
    public final Function0 onOpen;
    public final int changedBits;
    public final int changedBits1;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    // The Integer unboxing throws ClassCastException for a non-Integer changedArg
                    // and NullPointerException for null.
                    int changed = (Integer) changedArg;
                    return HomeComposables.invokeMomentCard(moment, header, onOpen, changedBits, changedBits1, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeComposables.momentCard(moment, header, onOpen, changedBits, changedBits1, composer, changed);
                }
        }
    }

    public HomeMomentLambda(MomentDto moment, Function1 header, Function0 onOpen, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.moment = moment;
        this.header = header;
        this.onOpen = onOpen;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
}
