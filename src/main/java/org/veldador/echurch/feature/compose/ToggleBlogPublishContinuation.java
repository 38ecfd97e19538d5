/*
 * Slotless continuation for OutboxSyncManager.toggleBlogPublish. invokeSuspend keeps the resumed
 * value in result, ORs Integer.MIN_VALUE into label and returns the result of
 * toggleBlogPublish(null, this).
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class ToggleBlogPublishContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public ToggleBlogPublishContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super ToggleBlogPublishContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleBlogPublish(null, this);
    }
}
