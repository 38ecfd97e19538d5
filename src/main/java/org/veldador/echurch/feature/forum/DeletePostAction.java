package org.veldador.echurch.feature.forum;

import org.veldador.echurch.core.network.ForumPostDto;

public final class DeletePostAction implements p7.a_2 {
    final /* synthetic */ ForumPostDto $post;
    final /* synthetic */ w0.Y_2 $deleteTarget$delegate;

    @Override
    public Object invoke() {
        invokeDelete();
        return c7.A_2.a;
    }

    /**
     * This does not delete by itself. It only passes $post and the delete-target state to
     * ThreadDetail$lambda$22.
     */
    public final void invokeDelete() {
        ForumComposablesKt.ThreadDetail$lambda$22($deleteTarget$delegate, $post);
    }

    public DeletePostAction(final ForumPostDto $post, final w0.Y_2 $deleteTarget$delegate) {
        super();
        this.$post = $post;
        this.$deleteTarget$delegate = $deleteTarget$delegate;
    }
}
