/*
 * Shows the status of the reports area for a BibleClassViewModel. While getReportsLoading() is
 * true it calls ProgressIndicatorKt.a. Otherwise it shows getReportsError() as text, or an offline
 * message when that is null. Both values are read from the view model on each run.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function2;
import kotlin.Unit;
import material3.ColorScheme;
import material3.ColorSchemeKt;
import material3.ProgressIndicatorKt;
import material3.TextKt;
import material3.Typography;
import material3.TypographyKt;
import runtime.Composer;
import runtime.ComposerImpl;
import style.TextAlign;
import text.TextStyle;

public final class ReportsStatusContent implements Function2 {
    final BibleClassViewModel $viewModel;

    public ReportsStatusContent(BibleClassViewModel bibleClassViewModel) {
        this.$viewModel = bibleClassViewModel;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            ComposerImpl composerImpl = (ComposerImpl) $composer;
            if (this.$viewModel.getReportsLoading()) {
                // Each branch opens its own X key and closes it with r(false) before returning.
                composerImpl.X(1081574735);
                ProgressIndicatorKt.a(0.0f, 0, 0, 31, 0L, 0L, null, $composer);
                composerImpl.r(false);
            } else {
                composerImpl.X(1081646562);
                String reportsError = this.$viewModel.getReportsError();
                // Only null falls back to the offline message; any non-null error string is shown
                // as given.
                if (reportsError == null) {
                    reportsError = "Not available offline yet — open this once while online to save it.";
                }
                // The style and color come from the objects read through composerImpl.l under
                // TypographyKt.a and ColorSchemeKt.a. The text also gets TextAlign(3).
                TextStyle style = ((Typography) composerImpl.l(TypographyKt.a)).k;
                long j = ((ColorScheme) composerImpl.l(ColorSchemeKt.a)).s;
                TextKt.b(reportsError, null, j, 0L, null, null, null, 0L, null, new TextAlign(3), 0L, 0, false, 0, 0, null, style, $composer, 0, 0, 65018);
                composerImpl.r(false);
            }
            return;
        }
        ((ComposerImpl) $composer).R();
    }
}
