/*
 * Captures two lists, a string, an I0.q_2 and two ints. On invoke(composer, Integer) it forwards
 * them to HomeTickerKt.invokeScrollingLine or invokeScrollingLineCopy, and both helpers read the
 * same fields in the same order.
 */
package org.veldador.echurch.feature.home;

import java.util.List;

public final class ListActionInvoker implements p7.e_2 {
    public final int end;

    public final I0.q_2 label;

    public final int start;

    public final List state;
    public final List text;
    public final String weekly;
    // Chooses which HomeTickerKt call invoke() forwards to.
    public final int selector;

    /**
     * i (fifth) becomes start, i3 (sixth) becomes end, and i2 (last) becomes selector.
     */
    public ListActionInvoker(List list, List list2, String str, I0.q_2 modifier, int i, int i3, int i2) {
        this.selector = i2;
        this.state = list;
        this.text = list2;
        this.weekly = str;
        this.label = modifier;
        this.start = i;
        this.end = i3;
    }

    private final Object doInvoke(w0.m_2 composer, int i) {
        List list = this.state;
        List list2 = this.text;
        String str = this.weekly;
        I0.q_2 modifier = this.label;

        int i2 = this.start;

        // start comes before end, followed by the composer and the unboxed int from invoke.
        return HomeTickerKt.invokeScrollingLine(list, list2, str, modifier, i2, this.end, composer, i);
    }

    private final Object doInvokeDefault(w0.m_2 composer, int i) {
        List list = this.state;
        List list2 = this.text;
        String str = this.weekly;
        I0.q_2 modifier = this.label;

        int i2 = this.start;

        return HomeTickerKt.invokeScrollingLineCopy(list, list2, str, modifier, i2, this.end, composer, i);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int intValue = ((Integer) obj2).intValue();
        w0.m_2 composer = (w0.m_2) obj;
        // 0 picks invokeScrollingLine; every other selector, negatives included, picks the copy.
        switch (this.selector) {
            case 0:
                return doInvoke(composer, intValue);
            default:
                return doInvokeDefault(composer, intValue);
        }
    }
}
