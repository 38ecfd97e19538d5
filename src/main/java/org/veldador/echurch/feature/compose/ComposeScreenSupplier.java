/*
 * Zero-argument callback bound to a ComposeViewModel, where kind picks the action run on invoke.
 * Kinds 0 to 3 call blog helpers in ComposeScreensKt to clear the notice, start new, discard or
 * cancel. Kinds 4 to 6 clear the notice, pending cover or category through ComposeScreenContent,
 * and any other value saves the draft.
 */
package org.veldador.echurch.feature.compose;

import kotlin.jvm.functions.Function0;

public final class ComposeScreenSupplier implements Function0 {
    public final int kind;
    public final ComposeViewModel viewModel;

    public ComposeScreenSupplier(ComposeViewModel viewModel, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ComposeScreensKt.clearBlogNotice(this.viewModel);
            case 1:
                return ComposeScreensKt.startNewBlog(this.viewModel);
            case 2:
                return ComposeScreensKt.discardBlogEdit(this.viewModel);
            case 3:
                return ComposeScreensKt.cancelBlogEdit(this.viewModel);
            case 4:
                return ComposeScreenContent.clearNotice(this.viewModel);
            case 5:
                return ComposeScreenContent.clearPendingCover(this.viewModel);
            case 6:
                return ComposeScreenContent.clearCategory(this.viewModel);
            default:
                return ComposeScreenContent.saveDraft(this.viewModel);
        }
    }
}
