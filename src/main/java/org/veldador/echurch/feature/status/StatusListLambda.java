/*
 * Defers a call to one of two StatusComposables functions until a Composer and changed flags are
 * supplied. It carries the item list, the click callback, the modifier, a content lambda and the
 * two ints start and total, all captured at construction and forwarded unchanged.
 */
package org.veldador.echurch.feature.status;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StatusListLambda implements Function2 {
    public final List items;
    public final Function1 onClick;
    public final I0.q_2 modifier;
    public final Function2 content;
    public final int start;
    public final int total;
    public final int kind;

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Kind 0 picks invokeStatusRing; every other value, including a negative one, picks
        // showStatusRing.
        switch (this.kind) {
            case 0:
                return StatusComposables.invokeStatusRing(this.items, this.onClick, this.modifier, this.content, this.start, this.total, (Composer) obj, (Integer) obj2);
            default:
                return StatusComposables.showStatusRing(this.items, this.onClick, this.modifier, this.content, this.start, this.total, (Composer) obj, (Integer) obj2);
        }
    }

    /**
     * The last parameter is the kind, so new StatusListLambda(list, click, m, content, 0, 3, 1)
     * calls showStatusRing with start 0 and total 3.
     */
    public StatusListLambda(List list, Function1 function1, I0.q_2 modifier, Function2 function2, int i, int i2, int i3) {
        this.kind = i3;
        this.items = list;
        this.onClick = function1;
        this.modifier = modifier;
        this.content = function2;
        this.start = i;
        this.total = i2;
    }
}
