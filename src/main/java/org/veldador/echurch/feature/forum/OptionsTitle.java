/*
 * Passes s0_2.a(), the string "Options" and field s of the P_2 value from l(S_2.a) to V0_2.a. When
 * flags & 3 equals 2 and E() holds, it defers to R().
 */
package org.veldador.echurch.feature.forum;

import b5.s0_2;
import c7.Unit;
import p7.Function2;
import s0.P_2;
import s0.S_2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class OptionsTitle implements Function2 {
    /**
     * Stateless shared instance. The color comes from the composer on each pass, so nothing here
     * is per use.
     */
    public static final OptionsTitle INSTANCE = new OptionsTitle();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            V0_2.a(s0_2.a(), "Options", null, ((P_2) ((ComposerImpl) composer).l(S_2.a)).s, composer, 48, 4);
        }
    }
}
