/*
 * Passes C4_2.a(), the string "Discard" and field s of the P_2 value from l(S_2.a) to V0_2.a. When
 * flags & 3 is 2 and E() is true, it calls R() instead.
 */
package org.veldador.echurch.feature.forum;

import c5.C4_2;
import c7.Unit;
import p7.Function2;
import s0.P_2;
import s0.S_2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class DiscardLabel implements Function2 {
    public static final DiscardLabel INSTANCE = new DiscardLabel();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            // The color is read from the composer on each pass, not stored in the class, so the
            // singleton holds no per-use state.
            V0_2.a(C4_2.a(), "Discard", null, ((P_2) ((ComposerImpl) composer).l(S_2.a)).s, composer, 48, 4);
        }
    }
}
