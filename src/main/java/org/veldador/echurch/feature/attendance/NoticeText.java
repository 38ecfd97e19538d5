/*
 * Text content that shows the notice string fixed at construction through TextKt.b, with every
 * other argument null, zero or false.
 */
package org.veldador.echurch.feature.attendance;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class NoticeText implements Function2 {
    final String $notice;

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int composerInt) {
        // The early return is tried only for flags whose low two bits are 2, such as 2 or 6. Flags
        // 0, 1 and 3 always draw the notice again.
        if ((composerInt & 3) == 2) {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            if (composerImpl.E()) {
                composerImpl.R();
                return;
            }
        }
        TextKt.b($notice, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0,
                131070);
    }

    public NoticeText(String string) {
        $notice = string;
    }
}
