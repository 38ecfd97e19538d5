/*
 * Click callback that binds a BlogPostDto and a w0.Y_2 delegate. On invoke it passes both to
 * DirectoryScreens.BlogScreen$lambda$11 and returns Unit.
 */
package org.veldador.echurch.feature.directory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.BlogPostDto;

public final class SelectPostAction implements Function0 {
    final BlogPostDto post;
    /**
     * Delegate object held as given and handed on with the post.
     */
    final w0.Y_2 $selected$delegate;

    @Override
    public Object invoke() {
        invoke_2();
        return Unit.INSTANCE;
    }

    public final void invoke_2() {
        DirectoryScreens.BlogScreen$lambda$11(this.$selected$delegate, this.post);
    }

    public SelectPostAction(BlogPostDto post, w0.Y_2 selectedDelegate) {
        this.post = post;
        this.$selected$delegate = selectedDelegate;
    }
}
