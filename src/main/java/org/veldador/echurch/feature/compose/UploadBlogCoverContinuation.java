/*
 * Continuation for OutboxSyncManager.uploadBlogCover with no saved slots. invokeSuspend writes its
 * argument to result, ORs the sign bit into label and calls uploadBlogCover with three nulls and
 * this.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class UploadBlogCoverContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public UploadBlogCoverContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super UploadBlogCoverContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here label 0 becomes -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.uploadBlogCover(null, null, null, this);
    }
}
