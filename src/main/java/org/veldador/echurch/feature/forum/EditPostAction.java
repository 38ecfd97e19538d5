package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumPostDto;

public final class EditPostAction implements p7.a_2 {
    final /* synthetic */ ForumViewModel $viewModel;
    final /* synthetic */ ForumPostDto $post;

    @Override
    public Object invoke() {
        invokeEdit();
        return c7.A_2.a;
    }

    /**
     * This edits the post captured when the action was built, not whichever post is current at
     * click time.
     */
    public final void invokeEdit() {
        $viewModel.startEdit($post);
    }

    public EditPostAction(final ForumViewModel $viewModel, final ForumPostDto $post) {
        super();
        this.$viewModel = $viewModel;
        this.$post = $post;
    }
}
