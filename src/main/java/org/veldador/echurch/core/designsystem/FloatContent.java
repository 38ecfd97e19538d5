/*
 * Calls one of two charts that take an item list, a modifier and a float selectedMonth. Kind 0
 * calls PieChart and every other kind calls GroupedValueChart. Each call gets the captured
 * changed-flag ints, followed by the composer and int supplied to invoke.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import java.util.List;
import p7.Function2;
import w0.Composer;

public final class FloatContent implements Function2 {
    // Selects which chart this restart lambda calls.
    public final int kind;
    public final List $items;
    public final Modifier $modifier;
    public final float $selectedMonth;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Fields take the arguments in declared order, except kind, which comes from the last argument
     * i3.
     */
    public FloatContent(List list, Modifier modifier, float f, int i, int i2, int i3) {
        this.kind = i3;
        this.$items = list;
        this.$modifier = modifier;
        this.$selectedMonth = f;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Both branches pass the same arguments in the same order, so only the called function
        // differs between cases.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.PieChart(this.$items, this.$modifier, this.$selectedMonth, this.$$changed, this.$$changed1, $composer, $changed);
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.GroupedValueChart(this.$items, this.$modifier, this.$selectedMonth, this.$$changed, this.$$changed1, $composer, $changed);
                }
        }
    }
}
