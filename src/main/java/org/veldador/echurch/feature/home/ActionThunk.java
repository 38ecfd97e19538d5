/*
 * Captures a label, a toggle flag and three p7.a_2 values at construction. On every invoke() it
 * hands all five unchanged to HomeTickerKt.invokeTickerClick and returns that call's result.
 */
package org.veldador.echurch.feature.home;

public final class ActionThunk implements p7.a_2 {
    public final p7.a_2 first;
    public final String label;
    public final p7.a_2 second;
    public final p7.a_2 third;
    public final boolean toggle;

    public ActionThunk(String str, p7.a_2 function0, boolean z, p7.a_2 function02, p7.a_2 function03) {
        this.label = str;
        this.first = function0;
        this.toggle = z;
        this.second = function02;
        this.third = function03;
    }

    @Override
    public final Object invoke() {
        p7.a_2 function0 = this.second;
        p7.a_2 function02 = this.third;
        // Arguments go out in constructor order: label, first, toggle, second, third.
        return HomeTickerKt.invokeTickerClick(this.label, this.first, this.toggle, function0, function02);
    }
}
