/*
 * Zero-argument callback that binds an Android Context and a BlogPostDto and passes both to one of
 * three share helpers picked by kind. Kind 0 goes to BlogPostCardContent.sharePost and kind 1 to
 * BlogPostContent.sharePostAction.
 */
package org.veldador.echurch.feature.directory;

import android.content.Context;
import kotlin.jvm.functions.Function0;
import org.veldador.echurch.core.network.BlogPostDto;

public final class ContextDtoLambda implements Function0 {
    public final int kind;
    public final Context context;
    public final BlogPostDto dto;

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return BlogPostCardContent.sharePost(this.context, this.dto);
            case 1:
                return BlogPostContent.sharePostAction(this.context, this.dto);
            // Every other kind, for example 2, goes to sharePostFromMenu.
            default:
                return BlogPostContent.sharePostFromMenu(this.context, this.dto);
        }
    }

    public ContextDtoLambda(Context context, BlogPostDto dto, int kind) {
        this.kind = kind;
        this.context = context;
        this.dto = dto;
    }
}
