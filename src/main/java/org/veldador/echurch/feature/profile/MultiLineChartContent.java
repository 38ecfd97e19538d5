/*
 * Calls, in this order: MultiLineChart with the captured series and 100.0, AxisLabels with the
 * data's labels, b0.e_2.a with a modifier from c_2.f and 8, and Legend with one label-and-color
 * pair per series.
 */
package org.veldador.echurch.feature.profile;

import java.util.ArrayList;
import java.util.List;

import org.veldador.echurch.core.designsystem.ChartSeries;
import org.veldador.echurch.core.designsystem.ComponentFactoriesKt;
import org.veldador.echurch.core.network.MultiSeriesDto;

public final class MultiLineChartContent implements p7.e_2 {
    final List<ChartSeries> $series;
    final MultiSeriesDto $data;

    public MultiLineChartContent(List<ChartSeries> list, MultiSeriesDto multiSeriesDto) {
        this.$series = list;
        this.$data = multiSeriesDto;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            ComponentFactoriesKt.MultiLineChart(this.$series, null, 100.0d, composer, 384, 2);
            ProfileAnalyticsKt.AxisLabels(this.$data.getLabels(), composer, 0);
            b0.e_2.a(androidx.compose.foundation.layout.c_2.f(I0.n_2.O, 8), composer);
            List<ChartSeries> list = this.$series;
            // Capacity comes from d7.o_2.o(list, 10). The loop keeps series order, so the legend
            // lists pairs in the order the chart receives the series.
            ArrayList arrayList = new ArrayList(d7.o_2.o(list, 10));
            for (ChartSeries chartSeries : list) {
                // The value from getColor_0d7_KjU is wrapped in P0.t_2 before pairing with the
                // label.
                arrayList.add(new c7.k(chartSeries.getLabel(), new P0.t_2(chartSeries.getColor_0d7_KjU())));
            }
            ProfileAnalyticsKt.Legend(arrayList, composer, 0);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
