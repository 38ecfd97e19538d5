/*
 * Singleton callback that takes a Composer and an int of flags and passes the object from
 * E3_2.a(), together with the string "Back", to V0_2.a.
 */
package org.veldador.echurch.feature.webmail;

import c5.E3_2;
import c7.Unit;
import p7.Function2;
import s0.V0_2;
import w0.Composer;
import w0.ComposerImpl;

public final class BackIconContent implements Function2 {

    public static final BackIconContent INSTANCE = new BackIconContent();

    /**
     * Generic entry point: the second argument is cast to Number and unboxed, so null or a
     * non-Number throws before any drawing work.
     */
    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        if ((i & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
            return;
        }
        V0_2.a(E3_2.a(), "Back", null, 0L, composer, 48, 12);
    }
}
