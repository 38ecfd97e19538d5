/*
 * Emits the literal "Delete" through TextKt.b, or calls R() when flags & 3 equals 2 and E() is
 * true.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DeleteLabel implements Function2 {
    /**
     * Stateless, so the shared INSTANCE is the only one needed. It holds no click handler, only
     * the text.
     */
    public static final DeleteLabel INSTANCE = new DeleteLabel();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("Delete", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
