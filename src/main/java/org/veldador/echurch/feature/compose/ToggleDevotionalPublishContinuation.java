/*
 * Resumes OutboxSyncManager.toggleDevotionalPublish and keeps only label and result. Each
 * invokeSuspend call stores the value, sets the sign bit and calls toggleDevotionalPublish(null,
 * this).
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class ToggleDevotionalPublishContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public ToggleDevotionalPublishContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super ToggleDevotionalPublishContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.toggleDevotionalPublish(null, this);
    }
}
