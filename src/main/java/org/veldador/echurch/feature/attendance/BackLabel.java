/*
 * Stateless content that draws the vector from c5.E3_2.a() through IconKt.a, with "Back" as its
 * content description and the remaining arguments null or zero.
 */
package org.veldador.echurch.feature.attendance;

import c5.E3_2;
import c7.Unit;
import p7.Function2;
import s0.IconKt;
import w0.Composer;
import w0.ComposerImpl;

public final class BackLabel implements Function2 {
    /**
     * Holds no state, so the single shared INSTANCE serves every caller.
     */
    public static final BackLabel INSTANCE = new BackLabel();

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
        IconKt.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
