/*
 * Calls one of two value charts that take an item list, a modifier and a nullable Double maxVal.
 * Kind 0 calls ValueListChart and any other kind calls ValueLineChart. Each call gets the two
 * captured changed-flag ints, followed by the composer and int passed to invoke.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import java.util.List;
import p7.Function2;
import w0.Composer;

public final class ValueListContent implements Function2 {
    // Selects which chart this restart lambda calls.
    public final int kind;
    public final List $items;
    public final Modifier $modifier;
    public final Double $maxVal;
    public final int $$changed;
    public final int $$changed1;

    /**
     * kind comes from the last argument. maxVal is a boxed Double that may be null and is passed
     * through as it is.
     */
    public ValueListContent(List list, Modifier modifier, Double d, int i, int i2, int i3) {
        this.kind = i3;
        this.$items = list;
        this.$modifier = modifier;
        this.$maxVal = d;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // The branches differ only in the chart called; the argument order and values are the same
        // in both.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.ValueListChart(this.$items, this.$modifier, this.$maxVal, this.$$changed, this.$$changed1, $composer, $changed);
                }
            default:
                {
                    Composer $composer2 = (Composer) composer;
                    int $changed2 = (Integer) num;
                    return ComponentFactoriesKt.ValueLineChart(this.$items, this.$modifier, this.$maxVal, this.$$changed, this.$$changed1, $composer2, $changed2);
                }
        }
    }
}
