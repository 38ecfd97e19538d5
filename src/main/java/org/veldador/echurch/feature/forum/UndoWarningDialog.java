/*
 * Emits "This can't be undone." through TextKt.b unless flags & 3 equals 2 and E() is true, in
 * which case R() runs.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class UndoWarningDialog implements Function2 {
    /**
     * Shared stateless instance. It emits text only and makes no delete or state call.
     */
    public static final UndoWarningDialog INSTANCE = new UndoWarningDialog();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("This can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
