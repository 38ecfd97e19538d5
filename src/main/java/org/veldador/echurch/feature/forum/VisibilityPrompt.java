/*
 * Emits the literal "Who can see this?" through TextKt.b, or defers to R() when the low two flag
 * bits are 2 and E() returns true.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class VisibilityPrompt implements Function2 {
    /**
     * Stateless singleton, so one INSTANCE serves every use. The text is a literal inside invoke.
     */
    public static final VisibilityPrompt INSTANCE = new VisibilityPrompt();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("Who can see this?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
