/*
 * Draws the check-in navigation label as a singleton: V0_2.a receives the value of x5.a() with the
 * string "Check in", and ShellComposables.lambda_1 wraps INSTANCE.
 */
package org.veldador.echurch.feature.shell;

import b5.x5;

import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class CheckInNavLabel implements Function2 {
    public static final CheckInNavLabel INSTANCE = new CheckInNavLabel();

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
        V0_2.a(x5.a(), "Check in", null, 0L, composer, 48, 12);
    }
}
