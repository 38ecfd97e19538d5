/*
 * Draws a slice-based chart on a canvas from the captured slices and their total. Kind 0 draws pie
 * slices and every other kind draws grouped lines; both receive the DrawScope passed to invoke.
 */
package org.veldador.echurch.core.designsystem;

import java.util.ArrayList;
import p7.Function1;
import R0.DrawScope;

public final class DataTransform implements Function1 {
    // Selects which drawing routine this canvas lambda calls.
    public final int kind;
    public final ArrayList $slices;
    public final double $total;

    /**
     * The total comes first and kind second, which is not the order the fields are declared in.
     */
    public DataTransform(double total, int i, ArrayList slices) {
        this.kind = i;
        this.$slices = slices;
        this.$total = total;
    }

    @Override
    public final Object invoke(Object drawScope) {
        int i = this.kind;
        // The cast runs before the switch, so a non-DrawScope argument throws ClassCastException
        // whatever kind is set.
        DrawScope $this$Canvas = (DrawScope) drawScope;
        switch (i) {
            case 0:
                return ComponentFactoriesKt.drawPieSlices(this.$slices, this.$total, $this$Canvas);
            default:
                return ComponentFactoriesKt.drawGroupedLines(this.$slices, this.$total, $this$Canvas);
        }
    }
}
