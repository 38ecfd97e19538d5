/*
 * Calls one of two scaled trend charts again with the captured points, animSpec long, modifier,
 * nullable amount and two changed-flag ints, followed by the composer and int it receives. Kind 0
 * selects the line chart and any other kind selects the bar chart.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import java.util.List;
import p7.Function2;
import w0.Composer;

public final class DoubleValueContent implements Function2 {
    // Selects which chart this restart lambda calls.
    public final int kind;
    public final List $points;
    public final long $animSpec;
    public final Modifier $modifier;
    public final Double $amount;
    public final int $$changed;
    public final int $$changed1;

    /**
     * kind is the last constructor argument. The two ints before it become $$changed and
     * $$changed1 and are passed on unchanged.
     */
    public DoubleValueContent(List list, long j, Modifier modifier, Double d, int i, int i2, int i3) {
        this.kind = i3;
        this.$points = list;
        this.$animSpec = j;
        this.$modifier = modifier;
        this.$amount = d;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        switch (this.kind) {
            case 0:
                {
                    Composer composer2 = (Composer) composer;
                    // num is unboxed from Integer, so a null value throws NullPointerException
                    // before either chart runs.
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.ScaledTrendLineChart(this.$points, this.$animSpec, this.$modifier, this.$amount, this.$$changed, this.$$changed1, composer2, $changed);
                }
            default:
                {
                    Composer composer3 = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.ScaledTrendBarChart(this.$points, this.$animSpec, this.$modifier, this.$amount, this.$$changed, this.$$changed1, composer3, $changed);
                }
        }
    }
}
