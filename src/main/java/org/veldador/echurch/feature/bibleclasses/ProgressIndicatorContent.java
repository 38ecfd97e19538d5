/*
 * Singleton two-argument callback, wrapped as lambda_3, that calls ProgressIndicatorKt.a with
 * fixed arguments. It holds no captured state, so every run passes identical values.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function2;
import kotlin.Unit;
import material3.ProgressIndicatorKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ProgressIndicatorContent implements Function2 {
    public static final ProgressIndicatorContent INSTANCE = new ProgressIndicatorContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            // Same argument list that ReportsStatusContent uses in its loading branch.
            ProgressIndicatorKt.a(0.0f, 0, 0, 31, 0L, 0L, null, $composer);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
