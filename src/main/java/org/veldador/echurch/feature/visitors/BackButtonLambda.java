/*
 * Draws a back icon with the description "Back" as a composable that takes no state, shared
 * through the single INSTANCE.
 */
package org.veldador.echurch.feature.visitors;

import c5.E3_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

// Back icon.
public final class BackButtonLambda implements Function2 {
    public static final BackButtonLambda INSTANCE = new BackButtonLambda();

    @Override
    public Object invoke(Object o, Object o2) {
        invoke((Composer) o, ((Number) o2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer $composer, int $changed) {
        // When the low two bits of $changed equal 2 (for example 6, since 6 & 3 = 2) and E()
        // returns true, R() runs and no icon is emitted.
        if (($changed & 3) == 2 && ((ComposerImpl) $composer).E()) {
            ((ComposerImpl) $composer).R();
            return;
        }
        IconKt.a(E3_2.a(), "Back", null, 0L, $composer, 48, 12);
    }
}
