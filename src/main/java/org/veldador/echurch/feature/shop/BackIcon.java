/*
 * Draws the back icon as a singleton: V0_2.a gets the value of E3_2.a() and the string "Back", and
 * ShopComposables.lambda_1 wraps INSTANCE.
 */
package org.veldador.echurch.feature.shop;

import c5.E3_2;

import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class BackIcon implements Function2 {
    public static final BackIcon INSTANCE = new BackIcon();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int changed) {
        // Skips only when the low two bits of changed are 2 and the composer is skipping.
        if ((changed & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return;
            }
        }
        V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
