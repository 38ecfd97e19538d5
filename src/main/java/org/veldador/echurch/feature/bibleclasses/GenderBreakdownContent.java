/*
 * Shows the male and female amounts from a GivingReportDto. It draws a two-entry Legend, each
 * amount formatted by money in the captured currency with a fixed color, then a spacer, then a
 * ProportionBar set to the male share. The report and currency are captured at construction, and
 * every run reads getByGender() afresh.
 */
package org.veldador.echurch.feature.bibleclasses;

import androidx.compose.foundation.layout.SizeKt;
import functions.Function2;
import graphics.Color;
import kotlin.Triple;
import kotlin.Unit;
import layout.SpacerKt;
import org.veldador.echurch.core.network.GivingReportDto;
import runtime.Composer;
import runtime.ComposerImpl;

public final class GenderBreakdownContent implements Function2 {
    final String $currency;
    final GivingReportDto $report;

    public GenderBreakdownContent(GivingReportDto givingReportDto, String str) {
        this.$report = givingReportDto;
        this.$currency = str;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            Triple maleItem = new Triple("Male", BibleClassComposables.money(this.$report.getByGender().getMaleAmount(), this.$currency), new Color(BibleClassComposables.MALE_COLOR));
            Triple femaleItem = new Triple("Female", BibleClassComposables.money(this.$report.getByGender().getFemaleAmount(), this.$currency), new Color(BibleClassComposables.FEMALE_COLOR));
            BibleClassComposables.Legend(d7.n_2.i(new Triple[]{maleItem, femaleItem}), $composer, 0);
            SpacerKt.a(SizeKt.f(I0.n_2.O, 8), $composer);
            // Male share as a whole percent, truncated by the int cast. Male 2 and female 1 give a
            // total of 3, and 2/3*100 = 66.67 becomes 66. Male 30 and female 70 give 30.
            int percent = 0;
            double total = this.$report.getByGender().getMaleAmount() + this.$report.getByGender().getFemaleAmount();
            // A zero total, or a NaN one since the comparison is then false, leaves percent at 0
            // rather than dividing by zero.
            if (total > 0.0d) {
                percent = (int) ((this.$report.getByGender().getMaleAmount() / total) * 100);
            }
            BibleClassComposables.ProportionBar(percent, $composer, 0);
            return;
        }
        ((ComposerImpl) $composer).R();
    }
}
