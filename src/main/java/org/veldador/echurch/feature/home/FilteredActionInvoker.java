/*
 * Captures two lists, a flag, three p7.a_2 values, an I0.q_2, a string and two ints. On
 * invoke(composer, Integer) it forwards them all to either HomeTickerKt.invokeWeeklyTickerPreview
 * or HomeTickerKt.invokeWeeklyTicker. Both private helpers read the same fields in the same order,
 * so the two targets receive identical argument lists and differ only in the callee.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

public final class FilteredActionInvoker implements p7.e_2 {
    public final int endIndex;
    public final boolean isActive;

    public final p7.a_2 login;

    public final p7.a_2 logout;

    public final List service;
    public final String startIndex;
    public final List text;
    public final p7.a_2 weekly;
    public final I0.q_2 selector;
    // Chooses which HomeTickerKt call invoke() forwards to.
    public final int section;

    /**
     * i3, the last parameter, sets section; i goes to endIndex and i2 to value. value is declared
     * after the constructor but is still a final field assigned here.
     */
    public FilteredActionInvoker(List list, boolean z, p7.a_2 function0, p7.a_2 function02, I0.q_2 modifier, List list2, String str, p7.a_2 function03, int i, int i2, int i3) {
        this.section = i3;
        this.service = list;
        this.isActive = z;
        this.weekly = function0;
        this.login = function02;
        this.selector = modifier;
        this.text = list2;
        this.startIndex = str;
        this.logout = function03;
        this.endIndex = i;
        this.value = i2;
    }

    public final int value;

    private final Object doInvoke(w0.m_2 composer, int i) {
        List list = this.service;
        boolean z = this.isActive;

        p7.a_2 function0 = this.weekly;

        p7.a_2 function02 = this.login;

        I0.q_2 modifier = this.selector;

        List list2 = this.text;
        int i2 = this.value;
        String str = this.startIndex;

        p7.a_2 function03 = this.logout;

        int i3 = this.endIndex;

        // endIndex (constructor arg i) precedes value (arg i2) in this call, followed by the
        // composer and the unboxed int from invoke.
        return HomeTickerKt.invokeWeeklyTickerPreview(list, z, function0, function02, modifier, list2, str, function03, i3, i2, composer, i);
    }

    private final Object doInvokeDefault(w0.m_2 composer, int i) {
        List list = this.service;
        boolean z = this.isActive;

        p7.a_2 function0 = this.weekly;

        p7.a_2 function02 = this.login;

        I0.q_2 modifier = this.selector;

        List list2 = this.text;
        int i2 = this.value;
        String str = this.startIndex;

        p7.a_2 function03 = this.logout;

        int i3 = this.endIndex;

        return HomeTickerKt.invokeWeeklyTicker(list, z, function0, function02, modifier, list2, str, function03, i3, i2, composer, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        w0.m_2 composer = (w0.m_2) obj;
        // 0 picks the preview call; any other section, negatives included, picks
        // invokeWeeklyTicker.
        switch (this.section) {
            case 0:
                return doInvoke(composer, intValue);
            default:
                return doInvokeDefault(composer, intValue);
        }
    }
}
