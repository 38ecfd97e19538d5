/*
 * Resumption object for OutboxSyncManager.deleteBlogPost with two untyped slots plus label and
 * result. invokeSuspend saves its argument and re-enters deleteBlogPost with null and this.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class DeleteBlogPostContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public DeleteBlogPostContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super DeleteBlogPostContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR keeps existing low bits, so label 3 becomes 0x80000003.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteBlogPost(null, this);
    }
}
