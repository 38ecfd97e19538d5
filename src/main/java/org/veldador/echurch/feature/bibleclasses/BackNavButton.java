/*
 * Singleton two-argument callback that hands E3_2.a() and the text "Back" to IconKt.a. It is the
 * content wrapped as lambda_1.
 */
package org.veldador.echurch.feature.bibleclasses;

import c5.E3_2;
import functions.Function2;
import kotlin.Unit;
import material3.IconKt;
import runtime.Composer;
import runtime.ComposerImpl;

public final class BackNavButton implements Function2 {
    public static final BackNavButton INSTANCE = new BackNavButton();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer $composer, int $changed) {
        // IconKt.a is called unless both hold: the low two bits of $changed equal 2 and the
        // composer's E() returns true. In that case only R() is called.
        if (($changed & 3) != 2 || !((ComposerImpl) $composer).E()) {
            IconKt.a(E3_2.a(), "Back", null, 0L, $composer, 48, 12);
        } else {
            ((ComposerImpl) $composer).R();
        }
    }
}
