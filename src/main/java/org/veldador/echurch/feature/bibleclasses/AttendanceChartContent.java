/*
 * Renders an attendance report. When no register has been marked, it shows a single note.
 * Otherwise it draws a grouped bar chart with a present series and an absent series, then a row of
 * short bucket labels and a two-entry legend with the report totals. getBuckets() is read once for
 * each list, so both series and the labels follow the same bucket order index by index.
 */
package org.veldador.echurch.feature.bibleclasses;

import java.util.ArrayList;
import java.util.List;

import org.veldador.echurch.core.network.AttendanceBucketDto;
import org.veldador.echurch.core.network.AttendanceReportDto;

public final class AttendanceChartContent implements p7.e_2 {
    final AttendanceReportDto report;

    public AttendanceChartContent(AttendanceReportDto report) {
        this.report = report;
    }

    @Override
    public Object invoke(Object o, Object o1) {
        invoke((w0.m_2) o, ((Number) o1).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 m_, int i) {
        if ((i & 3) == 2) {
            w0.p_2 composer = (w0.p_2) m_;
            if (composer.E()) {
                composer.R();
                return;
            }
        }
        // A marked count of exactly zero is the only case that shows the note, even if the report
        // still has buckets.
        if (this.report.getMarked() == 0) {
            w0.p_2 composer = (w0.p_2) m_;
            composer.X(-1058168036);
            BibleClassComposables.EmptyNote("No register taken in this period yet.", composer, 6);
            composer.r(false);
        } else {
            w0.p_2 composer = (w0.p_2) m_;
            composer.X(-1058058885);
            long presentColor = BibleClassComposables.PRESENT_COLOR;
            Iterable presentBuckets = this.report.getBuckets();
            // The list is presized with d7.o_2.o(buckets, 10), and each present count is boxed as
            // a Double. For buckets with present counts 4 and 7, the series values are [4.0, 7.0].
            int presentCapacity = d7.o_2.o(presentBuckets, 10);
            ArrayList presentValues = new ArrayList<>(presentCapacity);
            for (AttendanceBucketDto dto : (Iterable<AttendanceBucketDto>) presentBuckets) {
                presentValues.add(Double.valueOf(dto.getPresent()));
            }
            org.veldador.echurch.core.designsystem.ChartSeries presentSeries = new org.veldador.echurch.core.designsystem.ChartSeries("Present", presentColor, presentValues, null);
            long absentColor = BibleClassComposables.ABSENT_COLOR;
            Iterable absentBuckets = this.report.getBuckets();
            int absentCapacity = d7.o_2.o(absentBuckets, 10);
            ArrayList absentValues = new ArrayList<>(absentCapacity);
            for (AttendanceBucketDto dto : (Iterable<AttendanceBucketDto>) absentBuckets) {
                absentValues.add(Double.valueOf(dto.getAbsent()));
            }

            // The series list runs present then absent, the same order as the legend entries
            // below.
            List series = d7.n_2.i(new org.veldador.echurch.core.designsystem.ChartSeries[]{presentSeries, new org.veldador.echurch.core.designsystem.ChartSeries("Absent", absentColor, absentValues, null)});
            I0.n_2 modifier = I0.n_2.O;
            // The chart fills the width (fraction 1.0F) at a height value of 150. A 6 spacer
            // follows it before the labels, and an 8 spacer comes before the legend.
            org.veldador.echurch.core.designsystem.ComponentFactoriesKt.GroupedBarChart(series,
                    androidx.compose.foundation.layout.c_2.f(androidx.compose.foundation.layout.c_2.d(modifier, 1.0F), 150), composer, 48, 0);
            b0.e_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 6), composer);

            Iterable labelBuckets = this.report.getBuckets();
            int labelCapacity = d7.o_2.o(labelBuckets, 10);
            ArrayList labels = new ArrayList<>(labelCapacity);
            for (AttendanceBucketDto dto : (Iterable<AttendanceBucketDto>) labelBuckets) {
                // Each bucket's getShort() gives one label, so three buckets yield three labels in
                // bucket order.
                labels.add(dto.getShort());
            }
            BibleClassComposables.AxisLabels(labels, composer, 0);
            b0.e_2.a(androidx.compose.foundation.layout.c_2.f(modifier, 8), composer);

            // Each legend entry is a c7.q_2 holding the label, the count text and a P0.t_2 built
            // from the same colour as its chart series.
            c7.q_2[] legendItems = new c7.q_2[2];
            // The legend counts come from the report's own present and absent totals, turned into
            // strings; they are not summed here from the buckets.
            String presentCount = String.valueOf(this.report.getPresent());
            long presentLegendColor = BibleClassComposables.PRESENT_COLOR;
            P0.t_2 presentBox = new P0.t_2(presentLegendColor);
            legendItems[0] = new c7.q_2("Present", presentCount, presentBox);
            String absentCount = String.valueOf(this.report.getAbsent());
            long absentLegendColor = BibleClassComposables.ABSENT_COLOR;
            P0.t_2 absentBox = new P0.t_2(absentLegendColor);
            legendItems[1] = new c7.q_2("Absent", absentCount, absentBox);

            BibleClassComposables.Legend(d7.n_2.i(legendItems), composer, 0);

            composer.r(false);
        }

    }
}
