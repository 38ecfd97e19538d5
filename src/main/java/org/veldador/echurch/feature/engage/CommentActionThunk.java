/*
 * Wraps one of two delete-comment actions as a no-argument callback, so a caller can hold it and
 * run it later with the view model, content id, content type and comment it captured.
 */
package org.veldador.echurch.feature.engage;

import kotlin.jvm.functions.Function0;

import org.veldador.echurch.core.network.ContentCommentDto;

public final class CommentActionThunk implements Function0 {
    public final int selector;
    public final String contentId;
    public final EngageDetailViewModel owner;
    public final String contentType;
    public final ContentCommentDto comment;

    public CommentActionThunk(EngageDetailViewModel owner, String contentId, String contentType, ContentCommentDto comment, int selector) {
        this.selector = selector;
        this.owner = owner;
        this.contentId = contentId;
        this.contentType = contentType;
        this.comment = comment;
    }

    @Override
    public final Object invoke() {
        // Selector 0 runs deleteComment and every other value, negative ones included, runs
        // confirmDeleteComment; whatever that call returns is passed straight back to the caller.
        switch (selector) {
            case 0: return EngageComposablesKt.deleteComment(this.owner, this.contentId, this.contentType, this.comment);
            default: return EngageComposablesKt.confirmDeleteComment(this.owner, this.contentId, this.contentType, this.comment);
        }
    }
}
