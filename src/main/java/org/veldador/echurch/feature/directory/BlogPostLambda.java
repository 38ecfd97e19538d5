/*
 * Zero-argument callback that binds a DirectoryViewModel and a BlogPostDto and, when called,
 * forwards both to one of two DirectoryScreens save-toggle helpers chosen by kind.
 */
package org.veldador.echurch.feature.directory;

import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.BlogPostDto;

public final class BlogPostLambda implements Function0 {
    public final int kind;
    public final DirectoryViewModel viewModel;
    public final BlogPostDto post;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return DirectoryScreens.toggleBlogSaveEntry(this.viewModel, this.post);
            // Any kind other than 0, including negatives, falls through to toggleBlogSave.
            default:
                return DirectoryScreens.toggleBlogSave(this.viewModel, this.post);
        }
    }

    public BlogPostLambda(DirectoryViewModel viewModel, BlogPostDto post, int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.post = post;
    }
}
