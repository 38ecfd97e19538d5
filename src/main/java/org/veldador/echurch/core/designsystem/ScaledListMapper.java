/*
 * Passes its captured index, list and scale, together with its single argument cast to R0.e_2, to
 * ComponentFactoriesKt.invoke$lambda$3 and returns that result.
 */
package org.veldador.echurch.core.designsystem;

import java.util.ArrayList;

public final class ScaledListMapper implements p7.Function1 {
    public final int index;
    public final ArrayList list;
    public final double scale;

    public ScaledListMapper(double d, int i, ArrayList arrayList) {
        this.index = i;
        this.list = arrayList;
        this.scale = d;
    }

    @Override
    public final Object invoke(Object p0) {
        return ComponentFactoriesKt.invoke$lambda$3(this.index, this.list, this.scale, (R0.e_2) p0);
    }
}
