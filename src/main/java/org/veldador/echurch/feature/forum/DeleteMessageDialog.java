/*
 * Emits "Delete message?" through TextKt.b unless the low two flag bits are 2 and E() is true, in
 * which case R() runs instead.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DeleteMessageDialog implements Function2 {
    /**
     * Stateless shared instance. The 6 and 131070 passed to TextKt.b are the same as in the other
     * fixed-text classes here.
     */
    public static final DeleteMessageDialog INSTANCE = new DeleteMessageDialog();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("Delete message?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
