/*
 * Text content that shows the error string given at construction through TextKt.b, with every
 * other argument null, zero or false.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class ErrorText implements Function2 {
    /**
     * Set once and passed on unchanged; nothing here substitutes text for a null or empty value.
     */
    final String $err;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        TextKt.b($err, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131070);
    }

    public ErrorText(String string) {
        $err = string;
    }
}
