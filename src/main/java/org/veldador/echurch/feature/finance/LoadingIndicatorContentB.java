/*
 * Shared singleton body that draws a circular progress indicator, used as lambda_7 in
 * FinanceComposables.
 */
package org.veldador.echurch.feature.finance;

import androidx.compose.material3.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class LoadingIndicatorContentB implements Function2 {
    public static final LoadingIndicatorContentB INSTANCE = new LoadingIndicatorContentB();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Redraws unless the low two change-flag bits equal 2 while the composer is skipping. In
        // that one case it jumps to the group end.
        if (($changed & 3) != 2 || !$composer.getSkipping()) {
            ProgressIndicatorKt.CircularProgressIndicator(0.0f, 0, 0, 31, 0L, 0L, null, $composer);
        } else {
            $composer.skipToGroupEnd();
        }
    }
}
