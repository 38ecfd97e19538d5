/*
 * Captures a content callback and a DevotionalsViewModel and calls one of two composables when
 * invoked with a Composer and changed mask. Kind 0 calls todayDevotionalCard and any other kind
 * calls engageSection, each with the same captured values.
 */
package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.feature.engage.DevotionalsViewModel;

public final class HomeEngageLambda implements Function2 {
    public final int kind;
    public final Function1 content;
    public final DevotionalsViewModel engageState;
    public final int changedBits;
    /**
     * changedBits and changedBits1 are fixed at construction; only the changed argument of invoke
     * varies between runs.
     */
    public final int changedBits1;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    // The locals only copy final fields, so this branch passes exactly what the
                    // default branch would; the two branches differ only in the target function.
                    DevotionalsViewModel engageViewModel = engageState;
                    int localChangedBits = changedBits;
                    int localChangedBits1 = changedBits1;
                    return HomeComposables.todayDevotionalCard(content, engageViewModel, localChangedBits, localChangedBits1, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeComposables.engageSection(content, engageState, changedBits, changedBits1, composer, changed);
                }
        }
    }

    public HomeEngageLambda(Function1 content, DevotionalsViewModel engageState, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.content = content;
        this.engageState = engageState;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
}
