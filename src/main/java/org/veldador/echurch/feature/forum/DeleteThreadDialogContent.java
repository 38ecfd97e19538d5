/*
 * Holds a forum view model, a thread and a state holder, and on each invoke passes s0.g1_2.n a
 * DeferredThreadAction built from them, together with the third content lambda from
 * ForumComposables. The static deleteThreadAction path asks the view model to delete the thread
 * and then sets the delete target to null. The deletion request is therefore made before the
 * target is cleared.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumThreadDto;

public final class DeleteThreadDialogContent implements p7.e_2 {
    final ForumViewModel viewModel;
    final ForumThreadDto target;
    final w0.Y_2 deleteThreadTarget;

    public DeleteThreadDialogContent(ForumViewModel forumViewModel, ForumThreadDto forumThreadDto, w0.Y_2 composeState) {
        this.viewModel = forumViewModel;
        this.target = forumThreadDto;
        this.deleteThreadTarget = composeState;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((w0.m_2) composer, ((Number) changed).intValue());
        return c7.A_2.a;
    }

    public final void invoke(w0.m_2 composer, int i) {
        if ((i & 3) == 2) {
            w0.p_2 compose = (w0.p_2) composer;
            if (compose.E()) {
                compose.R();
                return;
            }
        }
        w0.p_2 compose2 = (w0.p_2) composer;
        compose2.X(-2009615956);
        ForumViewModel viewModel = this.viewModel;
        ForumThreadDto target = this.target;
        w0.Y_2 deleteThreadTarget = this.deleteThreadTarget;
        // The stored action is rebuilt when i() or g() report true for the view model or the
        // thread, or when N() returns the w0.l.a marker. deleteThreadTarget is not checked, so a
        // new holder alone keeps the old action.
        boolean invalid = compose2.i(viewModel) | compose2.g(target);
        Object it = compose2.N();
        if (invalid || it == w0.l.a) {
            it = new DeferredThreadAction(viewModel, target, deleteThreadTarget);
            compose2.h0(it);
        }
        p7.a_2 function0 = (p7.a_2) it;
        compose2.r(false);
        s0.g1_2.n(function0, null, false, null, null, null, null, null, null, ForumComposables.INSTANCE.getLambda_3$app_release(), compose2, 805306368, 510);
    }

    /**
     * Static entry that only reorders its arguments before delegating to onDeleteConfirmed.
     */
    public static c7.A_2 deleteThreadAction(ForumThreadDto thread, ForumViewModel viewModel, w0.Y_2 deleteThreadTarget) {
        return onDeleteConfirmed(viewModel, thread, deleteThreadTarget);
    }

    // Deletes the thread and closes the confirmation dialog.
    private static final c7.A_2 onDeleteConfirmed(ForumViewModel viewModel, ForumThreadDto thread, w0.Y_2 deleteThreadTarget) {
        viewModel.deleteThread(thread);
        ForumComposablesKt.setDeleteThreadTarget(deleteThreadTarget, null);
        return c7.A_2.a;
    }
}
