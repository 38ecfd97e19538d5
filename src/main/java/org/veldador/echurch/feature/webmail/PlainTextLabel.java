/*
 * Singleton callback that passes the fixed string "Plain text" with the Composer to TextKt.b.
 */
package org.veldador.echurch.feature.webmail;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class PlainTextLabel implements Function2 {

    public static final PlainTextLabel INSTANCE = new PlainTextLabel();

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.a;
    }

    public final void invoke(Composer composer, int i) {
        // The low two bits of i must equal 2 and E() must be true for the R() path; i = 14
        // qualifies, i = 13 does not.
        if ((i & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
            return;
        }
        TextKt.b("Plain text", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
    }
}
