/*
 * Zero-argument callback bound to a DirectoryViewModel. By kind, it forwards to BlogListActions
 * refresh (0), retry (1) or load-more (any other value).
 */
package org.veldador.echurch.feature.directory;

import kotlin.jvm.functions.Function0;

public final class PageStateLambda implements Function0 {
    public final int kind;
    public final DirectoryViewModel viewModel;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BlogListActions.onRefresh(this.viewModel);
            case 1:
                return BlogListActions.onRetry(this.viewModel);
            default:
                return BlogListActions.onLoadMore(this.viewModel);
        }
    }

    /**
     * Kind is the last argument, and the same view model serves all three kinds.
     */
    public PageStateLambda(DirectoryViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }
}
