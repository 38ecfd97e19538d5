/*
 * Stateless content that renders the fixed word "Register" through TextKt.b, with every other
 * positional argument null, zero or false.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class RegisterLabel implements Function2 {
    /**
     * Holds no state, so one shared INSTANCE is reused by every caller.
     */
    public static final RegisterLabel INSTANCE = new RegisterLabel();

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        // The early return is possible only when flags & 3 equals 2.
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        TextKt.b("Register", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0,
                131070);
    }
}
