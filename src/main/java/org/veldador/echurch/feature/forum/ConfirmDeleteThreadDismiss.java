/*
 * Builds the dismiss action of the delete-thread confirmation. Its handler is a
 * ForumSupplierDispatch with code 8 over the same Y_2 state, and its content is ForumComposables
 * lambda 19. dismissConfirmDeleteThread writes false into that state and deletes nothing.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class ConfirmDeleteThreadDismiss implements Function2 {
    final Y_2 $confirmDeleteThread$delegate;

    public ConfirmDeleteThreadDismiss(Y_2 confirmDeleteThreadState) {
        this.$confirmDeleteThread$delegate = confirmDeleteThreadState;
    }

    @Override // p7.Function2
    public Object invoke(Object o, Object o1) {
        invoke((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(Composer composer, int flags) {
        if ((flags & 3) == 2 && ((ComposerImpl) composer).E()) {
            ((ComposerImpl) composer).R();
        } else {
            ComposerImpl composerImpl = (ComposerImpl) composer;
            // dismiss handler, created once and remembered
            composerImpl.X(1187484468);
            Object onClick = composerImpl.N();
            // No input is compared here, unlike the confirm action. A new ForumSupplierDispatch is
            // built only when N() yields w0.l.a, so a different state holder alone does not
            // replace it.
            if (onClick == w0.l.a) {
                onClick = new ForumSupplierDispatch(8, this.$confirmDeleteThread$delegate);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_19$app_release(), composerImpl, 805306374, 510);
        }
    }

    /**
     * This makes the same ThreadDetail$lambda$25 false write that the confirm path makes before
     * deleting, so both actions leave the flag at false.
     */
    private static final Unit dismissConfirmDeleteThreadAction(Y_2 confirmDeleteThreadState) {
        ForumComposablesKt.ThreadDetail$lambda$25(confirmDeleteThreadState, false);
        return Unit.INSTANCE;
    }

    public static Unit dismissConfirmDeleteThread(Y_2 confirmDeleteThreadState) {
        return dismissConfirmDeleteThreadAction(confirmDeleteThreadState);
    }
}
