/*
 * Holds the arguments for one of two home-screen composables and calls it when invoked with a
 * Composer and a changed mask, so the call can be stored and run later as a Function2. The kind
 * field picks the target: 0 calls bibleClassScreen and anything else calls bibleClassSection. Both
 * targets receive the same captured values in the same order, followed by the composer and mask.
 */
package org.veldador.echurch.feature.home;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import org.veldador.echurch.core.network.DashboardData;

public final class HomeCardLambda implements Function2 {
    /**
     * 0 selects bibleClassScreen; every other value, negatives included, falls to the default
     * branch and bibleClassSection.
     */
    public final int kind;
    public final DashboardData dashboard;
    public final Function1 header;
    public final Function0 onAction;
    public final boolean enabled;
    /**
     * Boxed Integer, so a null count can be captured and passed through as is.
     */
    public final Integer count;
    public final String label;
    public final int changedBits;
    public final int changedBits1;

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        switch (kind) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeComposables.bibleClassScreen(dashboard, header, onAction, enabled, count, label, changedBits, changedBits1, composer, changed);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changed = (Integer) changedArg;
                    return HomeComposables.bibleClassSection(dashboard, header, onAction, enabled, count, label, changedBits, changedBits1, composer, changed);
                }
        }
    }

    public HomeCardLambda(DashboardData dashboard, Function1 header, Function0 onAction, boolean enabled, Integer count, String label, int changedBits, int changedBits1, int kind) {
        this.kind = kind;
        this.dashboard = dashboard;
        this.header = header;
        this.onAction = onAction;
        this.enabled = enabled;
        this.count = count;
        this.label = label;
        this.changedBits = changedBits;
        this.changedBits1 = changedBits1;
    }
}
