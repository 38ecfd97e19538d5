/*
 * Singleton two-argument callback, wrapped as lambda_2, that hands h4_2.a() and the text "Reports"
 * to IconKt.a. When the skip test holds it calls the composer's R() instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import c5.h4_2;
import functions.Function2;
import kotlin.Unit;
import material3.IconKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class ReportsTopBarContent implements Function2 {
    public static final ReportsTopBarContent INSTANCE = new ReportsTopBarContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            // Same trailing int arguments as BackNavButton, which differs only in its first value
            // and its text.
            IconKt.a(h4_2.a(), "Reports", null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
