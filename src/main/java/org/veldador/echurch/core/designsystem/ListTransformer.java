/*
 * Draws one of five charts on a canvas from a captured data list, a double range value and a long
 * period, using the DrawScope passed to invoke. Kinds 0 to 3 call ComponentFactoriesKt routines
 * for mini bars, grouped bars, donut slices and trend bars. Any other kind calls the multi-line
 * routine in HomeComposables. The two constructors differ in argument order, and the
 * three-argument one always sets kind 3.
 */
package org.veldador.echurch.core.designsystem;

import java.util.List;
import org.veldador.echurch.feature.home.HomeComposables;
import p7.Function1;
import R0.DrawScope;

public final class ListTransformer implements Function1 {
    // Selects which drawing routine this canvas lambda calls.
    public final int kind;
    public final List $data;
    public final double $rangeVal;
    public final long $period;

    /**
     * Kind is fixed at 3, so this form always draws trend bars. The double comes before the long
     * here.
     */
    public ListTransformer(List list, double d, long j) {
        this.kind = 3;
        this.$data = list;
        this.$rangeVal = d;
        this.$period = j;
    }

    /**
     * In the general form the long period precedes the double range value, the reverse of the
     * three-argument form, so switching constructors means reordering arguments.
     */
    public ListTransformer(List list, long j, double d, int i) {
        this.kind = i;
        this.$data = list;
        this.$period = j;
        this.$rangeVal = d;
    }

    @Override
    public final Object invoke(Object drawScope) {
        // Every branch passes data, range value, period and DrawScope in that order. Kind 4, or
        // any value outside 0 to 3, reaches the HomeComposables routine.
        switch (this.kind) {
            case 0:
                {
                    double $rangeVal = this.$rangeVal;
                    DrawScope $this$Canvas = (DrawScope) drawScope;
                    return ComponentFactoriesKt.drawMiniBars(this.$data, $rangeVal, this.$period, $this$Canvas);
                }
            case 1:
                {
                    double $rangeVal = this.$rangeVal;
                    DrawScope $this$Canvas = (DrawScope) drawScope;
                    return ComponentFactoriesKt.drawGroupedBars(this.$data, $rangeVal, this.$period, $this$Canvas);
                }
            case 2:
                {
                    double $rangeVal = this.$rangeVal;
                    DrawScope $this$Canvas = (DrawScope) drawScope;
                    return ComponentFactoriesKt.drawDonutSlices(this.$data, $rangeVal, this.$period, $this$Canvas);
                }
            case 3:
                {
                    long $period = this.$period;
                    DrawScope $this$Canvas = (DrawScope) drawScope;
                    return ComponentFactoriesKt.drawTrendBars(this.$data, this.$rangeVal, $period, $this$Canvas);
                }
            default:
                {
                    double $rangeVal = this.$rangeVal;
                    DrawScope $this$Canvas = (DrawScope) drawScope;
                    return HomeComposables.drawMultiLines(this.$data, $rangeVal, this.$period, $this$Canvas);
                }
        }
    }
}
