/*
 * Builds the confirm action of a delete-post confirmation. Its handler is a LambdaDispatcher with
 * code 10 over the view model, the target post and the delete-target state, and its content is
 * ForumComposables lambda 14. confirmDeletePost calls deletePost on that post and then writes null
 * into the state through ThreadDetail$lambda$22.
 */
package org.veldador.echurch.feature.forum;

import c7.Unit;
import org.veldador.echurch.core.designsystem.LambdaDispatcher;
import org.veldador.echurch.core.network.ForumPostDto;
import p7.Function0;
import p7.Function2;
import s0.g1_2;
import w0.Composer;
import w0.ComposerImpl;
import w0.Y_2;

public final class DeletePostConfirm implements Function2 {
    final ForumViewModel viewModel;
    final ForumPostDto target;
    final Y_2 deleteTarget;

    public DeletePostConfirm(ForumViewModel viewModel, ForumPostDto target, Y_2 deleteTarget) {
        this.viewModel = viewModel;
        this.target = target;
        this.deleteTarget = deleteTarget;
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
            // remembered confirm handler, recreated when the view model or the target changes
            composerImpl.X(-203011575);
            // The single | runs both i() checks on every pass. deleteTarget is not compared, so a
            // different state holder alone does not rebuild the LambdaDispatcher.
            boolean changed = composerImpl.i(viewModel) | composerImpl.i(target);
            Object onClick = composerImpl.N();
            // The handler is rebuilt when either input is reported changed or N() yields w0.l.a.
            // Otherwise the existing value from N() is passed on.
            if (changed || onClick == w0.l.a) {
                onClick = new LambdaDispatcher(viewModel, target, deleteTarget, 10);
                composerImpl.h0(onClick);
            }
            composerImpl.r(false);
            g1_2.n((Function0) onClick, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_14$app_release(), composerImpl, 805306368, 510);
        }
    }

    /**
     * deletePost gets the post from the argument, not from the state. Clearing the state afterward
     * therefore cannot change which post is deleted.
     */
    private static final Unit deletePostAndDismiss(ForumViewModel forumViewModel, ForumPostDto forumPostDto, Y_2 deleteTargetState) {
        forumViewModel.deletePost(forumPostDto);
        ForumComposablesKt.ThreadDetail$lambda$22(deleteTargetState, null);
        return Unit.INSTANCE;
    }

    /**
     * Public wrapper over the private method, with the same argument order.
     */
    public static Unit confirmDeletePost(ForumViewModel forumViewModel, ForumPostDto forumPostDto, Y_2 deleteTargetState) {
        return deletePostAndDismiss(forumViewModel, forumPostDto, deleteTargetState);
    }
}
