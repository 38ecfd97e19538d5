/*
 * Covers six charts that share one signature: item list, long period, modifier and two
 * changed-flag ints. Kinds 0 to 4 call the grouped bar, donut, mini line, trend line and trend bar
 * charts, and any other kind calls the mini bar chart. The composer and int passed to invoke are
 * appended after the captured values. The two constructors accept modifier and period in either
 * order; both store the same fields and take kind last.
 */
package org.veldador.echurch.core.designsystem;

import I0.Modifier;
import java.util.List;
import p7.Function2;
import w0.Composer;

public final class MultiCaseContent implements Function2 {
    // Selects which chart this restart lambda calls.
    public final int kind;
    public final List $items;
    public final long $period;
    public final Modifier $modifier;
    public final int $$changed;
    public final int $$changed1;

    /**
     * Period-before-modifier form. For the same values it stores exactly the same state as the
     * other constructor.
     */
    public MultiCaseContent(List list, long j, Modifier modifier, int i, int i2, int i3) {
        this.kind = i3;
        this.$items = list;
        this.$period = j;
        this.$modifier = modifier;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    /**
     * Modifier-before-period form. Because long and Modifier differ in type, Java picks the
     * constructor by argument order without ambiguity.
     */
    public MultiCaseContent(List list, Modifier modifier, long j, int i, int i2, int i3) {
        this.kind = i3;
        this.$items = list;
        this.$modifier = modifier;
        this.$period = j;
        this.$$changed = i;
        this.$$changed1 = i2;
    }

    @Override
    public final Object invoke(Object composer, Object num) {
        // Each case unboxes num as Integer, so a null num throws NullPointerException before any
        // chart is called. A kind of 5, or any value outside 0 to 4 including negatives, renders
        // MiniBarChart.
        switch (this.kind) {
            case 0:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    List $items = this.$items;
                    Modifier $modifier = this.$modifier;
                    // Arguments go in period-then-modifier order whichever constructor built the
                    // object.
                    return ComponentFactoriesKt.GroupedBarChart($items, this.$period, $modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
            case 1:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    List $items = this.$items;
                    Modifier $modifier = this.$modifier;
                    return ComponentFactoriesKt.DonutChart($items, this.$period, $modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
            case 2:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.MiniLineChart(this.$items, this.$period, this.$modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
            case 3:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    return ComponentFactoriesKt.TrendLineChart(this.$items, this.$period, this.$modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
            case 4:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    List $items = this.$items;
                    Modifier $modifier = this.$modifier;
                    return ComponentFactoriesKt.TrendBarChart($items, this.$period, $modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
            default:
                {
                    Composer $composer = (Composer) composer;
                    int $changed = (Integer) num;
                    List $items = this.$items;
                    Modifier $modifier = this.$modifier;
                    return ComponentFactoriesKt.MiniBarChart($items, this.$period, $modifier, this.$$changed, this.$$changed1, $composer, $changed);
                }
        }
    }
}
