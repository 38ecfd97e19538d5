/*
 * Passes the captured SeriesDto's values and ProfileAnalyticsKt.AccentAmber to
 * TrendBarChart_3IgeMak, then its labels to AxisLabels, so both calls read from one SeriesDto.
 */
package org.veldador.echurch.feature.profile;

import org.veldador.echurch.core.designsystem.ComponentFactoriesKt;
import org.veldador.echurch.core.network.SeriesDto;

public final class SeriesChartContent implements p7.e_2 {
    final SeriesDto $series;

    public SeriesChartContent(SeriesDto seriesDto) {
        this.$series = seriesDto;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        // Both calls are skipped, and only R() runs, when the low two bits of i are 2 and E()
        // returns true.
        if ((i & 3) != 2 || !((w0.p_2) composer).E()) {
            ComponentFactoriesKt.TrendBarChart_3IgeMak(this.$series.getValues(), ProfileAnalyticsKt.AccentAmber, null, composer, 48, 4);
            ProfileAnalyticsKt.AxisLabels(this.$series.getLabels(), composer, 0);
        } else {
            ((w0.p_2) composer).R();
        }
    }
}
