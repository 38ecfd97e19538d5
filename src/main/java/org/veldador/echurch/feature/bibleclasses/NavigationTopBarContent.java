/*
 * Singleton two-argument callback, wrapped as lambda_6, that hands R4_2.f() to IconKt.a with a
 * null description. BackNavButton and ReportsTopBarContent pass text in that position instead.
 */
package org.veldador.echurch.feature.bibleclasses;

import b5.R4_2;
import functions.Function2;
import kotlin.Unit;
import material3.IconKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class NavigationTopBarContent implements Function2 {
    public static final NavigationTopBarContent INSTANCE = new NavigationTopBarContent();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // Calls R() instead only when the low two bits of $changed equal 2 and E() returns true.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            IconKt.a(R4_2.f(), null, null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
