/*
 * Function0 callback that passes its fixed thread to the view model's open method, then returns
 * Unit.
 */
package org.veldador.echurch.feature.forum;

import kotlin.Unit;
import org.veldador.echurch.core.network.ForumThreadDto;
import kotlin.jvm.functions.Function0;

public final class ThreadOpenAction implements Function0<Unit> {
    final ForumViewModel viewModel;
    final ForumThreadDto $thread;

    public ThreadOpenAction(ForumViewModel forumViewModel, ForumThreadDto forumThreadDto) {
        this.viewModel = forumViewModel;
        this.$thread = forumThreadDto;
    }

    @Override // Function0
    public Unit invoke() {
        openThread();
        return Unit.INSTANCE;
    }

    public final void openThread() {
        // Both values are fixed at construction, so every run opens the same thread on the same
        // view model.
        this.viewModel.open(this.$thread);
    }
}
