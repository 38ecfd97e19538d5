/*
 * Builds the dismiss action of the delete-post confirmation. Its handler is a
 * ForumSupplierDispatch with code 7 and its content is ForumComposables lambda 15.
 * dismissDeleteTarget writes null into the delete-target state and deletes nothing.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class DeleteTargetDismissDialog implements Function2 {
    final Y_2 deleteTarget;

    public DeleteTargetDismissDialog(Y_2 deleteTargetState) {
        this.deleteTarget = deleteTargetState;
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
            composerImpl.X(-203004661);
            Object onClick = composerImpl.N();
            // No input is compared. A new ForumSupplierDispatch is built only when N() yields
            // w0.l.a, so a new deleteTarget holder does not replace it.
            if (onClick == w0.l.a) {
                onClick = new ForumSupplierDispatch(7, this.deleteTarget);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_15$app_release(), composerImpl, 805306374, 510);
        }
    }

    /**
     * This is the same null write the confirm path makes after deletePost, so both actions leave
     * the target at null.
     */
    private static final Unit dismissDeleteTargetAction(Y_2 deleteTargetState) {
        ForumComposablesKt.ThreadDetail$lambda$22(deleteTargetState, null);
        return Unit.INSTANCE;
    }

    public static Unit dismissDeleteTarget(Y_2 deleteTargetState) {
        return dismissDeleteTargetAction(deleteTargetState);
    }
}
