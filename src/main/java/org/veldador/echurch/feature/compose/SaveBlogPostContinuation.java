/*
 * Continuation for OutboxSyncManager.saveBlogPost with three object slots. On resume it records
 * the value in result, sets label's sign bit and calls saveBlogPost(null, false, this), so the
 * boolean argument is always false on this path.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class SaveBlogPostContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public SaveBlogPostContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super SaveBlogPostContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveBlogPost(null, false, this);
    }
}
