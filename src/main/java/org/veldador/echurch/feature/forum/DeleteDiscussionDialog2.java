/*
 * Emits the fixed text "Delete discussion?" through TextKt.b. If the low two bits of flags equal 2
 * and E() is true, it defers to R() instead.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DeleteDiscussionDialog2 implements Function2 {
    /**
     * The class has no instance fields, so this single shared instance can serve every caller.
     */
    public static final DeleteDiscussionDialog2 INSTANCE = new DeleteDiscussionDialog2();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("Delete discussion?", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
