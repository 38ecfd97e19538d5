/*
 * Emits a fixed warning sentence through TextKt.b. When the low two flag bits are 2 and E()
 * returns true, it defers to R().
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function2;
import s0.TextKt;
import w0.Composer;
import w0.ComposerImpl;

public final class DeleteDiscussionWarningDialog implements Function2 {
    /**
     * Stateless singleton. The warning text is a literal inside invoke, so changing the wording
     * means editing this class alone.
     */
    public static final DeleteDiscussionWarningDialog INSTANCE = new DeleteDiscussionWarningDialog();

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            TextKt.b("This removes the whole discussion and all its replies. This can't be undone.", null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 6, 0, 131070);
        }
    }
}
