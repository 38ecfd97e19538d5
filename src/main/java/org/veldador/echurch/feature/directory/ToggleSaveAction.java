/*
 * Click callback that binds a DirectoryViewModel and a BlogPostDto. On invoke it calls toggleSave
 * with the post's id and returns Unit.
 */
package org.veldador.echurch.feature.directory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.BlogPostDto;

public final class ToggleSaveAction implements Function0 {
    final DirectoryViewModel viewModel;
    final BlogPostDto post;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        // Only the id is passed, and it is read from the post at click time.
        this.viewModel.toggleSave(this.post.getId());
    }

    public ToggleSaveAction(DirectoryViewModel viewModel, BlogPostDto post) {
        this.viewModel = viewModel;
        this.post = post;
    }
}
