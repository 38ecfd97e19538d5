/*
 * Two-argument callback that passes the captured $onDismiss and the shared lambda_8, which wraps
 * DismissButtonContent, to ButtonKt.n. When the skip test holds it calls R() on the composer
 * instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import functions.Function0;
import functions.Function2;
import kotlin.Unit;
import material3.ButtonKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class DismissDialogContent implements Function2 {
    final Function0<Unit> $onDismiss;

    public DismissDialogContent(Function0<Unit> function0) {
        this.$onDismiss = function0;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            // lambda_8 is read through INSTANCE on each run, so the same wrapper object is reused
            // rather than rebuilt.
            ButtonKt.n(this.$onDismiss, null, false, null, null, null, null, null, null, BibleClassesComposableSingletons.INSTANCE.getLambda_8$app_release(), $composer, 805306368, 510);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
