/*
 * Click callback that starts editing one forum post by calling startEdit on the captured
 * ForumViewModel with that post; invoke() forwards the call and returns Unit.INSTANCE.
 */
package org.veldador.echurch.feature.forum;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.ForumPostDto;

public final class EditPostAction implements Function0<Unit> {
    final /* synthetic */ ForumViewModel $viewModel;
    final /* synthetic */ ForumPostDto $post;

    @Override
    public Unit invoke() {
        invokeEdit();
        return Unit.INSTANCE;
    }

    public final void invokeEdit() {
        $viewModel.startEdit($post);
    }

    public EditPostAction(final ForumViewModel $viewModel, final ForumPostDto $post) {
        super();
        this.$viewModel = $viewModel;
        this.$post = $post;
    }
}
