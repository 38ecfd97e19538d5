/*
 * Holds title, subtitle, modifier and two indices for one of three composable slots, and forwards
 * them with the composer and change flags to the target picked by selector.
 */
package org.veldador.echurch.feature.engage;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import org.veldador.echurch.feature.weeklyoutlook.WeeklyOutlookUi;

public final class DispatchingSlotLambda implements Function2 {
    public final String title;
    /**
     * 0 picks the engage share button, 1 picks WeeklyOutlookUi.coverImageItem, and every other
     * value picks WeeklyOutlookUi.coverImageSlot.
     */
    public final int selector;
    public final int startIndex;
    public final int endIndex;
    public final Modifier modifier;
    public final String subtitle;

    public DispatchingSlotLambda(String title, String subtitle, Modifier modifier, int startIndex, int endIndex, int selector) {
        this.selector = selector;
        this.title = title;
        this.subtitle = subtitle;
        this.modifier = modifier;
        this.startIndex = startIndex;
        this.endIndex = endIndex;
    }

    @Override
    public final Object invoke(Object state1, Object state2) {
        switch (selector) {
            case 0: return EngageComposablesKt.renderShareButton(title, subtitle, modifier, startIndex, endIndex, (Composer) state1, (Integer) state2);
            case 1: return WeeklyOutlookUi.coverImageItem(title, subtitle, modifier, startIndex, endIndex, (Composer) state1, (Integer) state2);
            default: return WeeklyOutlookUi.coverImageSlot(title, subtitle, modifier, startIndex, endIndex, (Composer) state1, (Integer) state2);
        }
    }
}
