/*
 * Calls one of three paired charts built from one data list and a modifier. Kind 0 selects the bar
 * chart, 1 the line chart, and any other value the area chart. The captured changed-flag ints are
 * passed on unchanged, followed by the composer and the int given to invoke.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import java.util.List;
import p7.Function2;
import w0.Composer;

public final class IndexedContent implements Function2 {
    // Selects which chart this restart lambda calls.
    public final int kind;
    public final List $data;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    /**
     * kind is the final argument, after the two changed-flag ints.
     */
    public IndexedContent(List list, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.$data = list;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Any kind other than 0 or 1, such as 2 or 5, draws the area chart, so the area case does
        // not depend on exactly 2.
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.PairedBarChart(this.$data, this.$modifier, this.$$changed, this.$$changed1, composer2, $changed);
                }
            case 1:
                {
                    Composer composer2 = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.PairedLineChart(this.$data, this.$modifier, this.$$changed, this.$$changed1, composer2, $changed);
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.PairedAreaChart(this.$data, this.$modifier, this.$$changed, this.$$changed1, composer3, $changed);
                }
        }
    }
}
