/*
 * One Function0 type carries two delete-thread callbacks, chosen by kind. Kind 0 calls
 * DeleteThreadDialogContent.deleteThreadAction, and every other kind calls
 * ConfirmDeleteThreadDialog.confirmDeleteThread. Both constructors take the same three values in
 * different orders, and that order alone sets the kind.
 */
package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumThreadDto;
import p7.Function0;
import w0.Y_2;

public final class DeferredThreadAction implements Function0 {
    // selects which delete callback invoke() runs
    public final int kind;
    public final ForumThreadDto thread;
    public final Y_2 deleteState;

    /**
     * With the thread first, kind is 1. This is the form ConfirmDeleteThreadDialog builds.
     */
    public DeferredThreadAction(ForumThreadDto forumThreadDto, Y_2 deleteState, ForumViewModel viewModel) {
        this.kind = 1;
        this.thread = forumThreadDto;
        this.deleteState = deleteState;
        this.viewModel = viewModel;
    }

    public final ForumViewModel viewModel;

    /**
     * With the view model first, kind is 0.
     */
    public DeferredThreadAction(ForumViewModel forumViewModel, ForumThreadDto forumThreadDto, Y_2 deleteStateHolder) {
        this.kind = 0;
        this.viewModel = forumViewModel;
        this.thread = forumThreadDto;
        this.deleteState = deleteStateHolder;
    }

    @Override // p7.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return DeleteThreadDialogContent.deleteThreadAction(this.thread, this.viewModel, this.deleteState);
            // The constructors only ever set kind to 0 or 1, so this branch is reached for kind 1.
            default:
                return ConfirmDeleteThreadDialog.confirmDeleteThread(this.thread, this.viewModel, this.deleteState);
        }
    }
}
