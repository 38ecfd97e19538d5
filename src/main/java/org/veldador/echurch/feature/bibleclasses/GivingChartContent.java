/*
 * Draws a giving report as a bar chart with axis labels, or shows the EmptyNote message when the
 * total is zero or below. For the chart it maps the report's buckets twice: once to their amounts
 * for TrendBarChart in GAVE_COLOR, and once to their short labels for AxisLabels, with a spacer
 * between. Both lists follow the same bucket order, so the label at each index belongs to the bar
 * at that index.
 */
package org.veldador.echurch.feature.bibleclasses;

import I0.n_2;
import androidx.compose.foundation.layout.SizeKt;
import d7.o_2;
import functions.Function2;
import java.util.ArrayList;
import kotlin.Unit;
import layout.SpacerKt;
import org.veldador.echurch.core.designsystem.ComponentFactoriesKt;
import org.veldador.echurch.core.network.GivingBucketDto;
import org.veldador.echurch.core.network.GivingReportDto;
import runtime.Composer;
import runtime.ComposerImpl;

public final class GivingChartContent implements Function2 {
    final GivingReportDto $report;

    public GivingChartContent(GivingReportDto givingReportDto) {
        this.$report = givingReportDto;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            // The test is a negated <=, so a NaN total also takes the chart branch. Only a zero or
            // negative total shows the note.
            if (!(this.$report.getTotal() <= 0.0d)) {
                // Each branch opens with its own X key and closes with a matching r(false) on the
                // same path.
                composerImpl.X(283644133);
                Iterable $this$map$iv = this.$report.getBuckets();
                // Presized from the buckets via o_2.o with 10. An empty bucket list gives an empty
                // amount list, which is passed on as is.
                ArrayList<Double> destination$iv$iv = new ArrayList<>(o_2.o($this$map$iv, 10));
                for (GivingBucketDto it : (Iterable<GivingBucketDto>) $this$map$iv) {
                    destination$iv$iv.add(Double.valueOf(it.getAmount()));
                }
                long j = BibleClassComposables.GAVE_COLOR;
                n_2 modifierCompanion = n_2.O;
                ComponentFactoriesKt.TrendBarChart_3IgeMak(destination$iv$iv, j, SizeKt.f(SizeKt.d(modifierCompanion, 1.0f), 150), $composer, 432, 0);
                SpacerKt.a(SizeKt.f(modifierCompanion, 6), $composer);
                Iterable $this$map$iv2 = this.$report.getBuckets();
                ArrayList destination$iv$iv2 = new ArrayList<>(o_2.o($this$map$iv2, 10));
                for (GivingBucketDto it : (Iterable<GivingBucketDto>) $this$map$iv2) {
                    destination$iv$iv2.add(it.getShort());
                }
                BibleClassComposables.AxisLabels(destination$iv$iv2, $composer, 0);
                composerImpl.r(false);
            } else {
                composerImpl.X(283549986);
                BibleClassComposables.EmptyNote("Nothing recorded in this period yet.", $composer, 6);
                composerImpl.r(false);
            }
            return;
        }
        ((ComposerImpl) $composer).R();
    }
}
