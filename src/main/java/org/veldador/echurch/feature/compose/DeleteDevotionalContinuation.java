/*
 * Carries the resumed value for OutboxSyncManager.deleteDevotional in result and keeps two spare
 * object slots and a label. Each time invokeSuspend runs, it calls deleteDevotional(null, this).
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class DeleteDevotionalContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public DeleteDevotionalContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super DeleteDevotionalContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For label 0 this yields Integer.MIN_VALUE, which is -2147483648.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.deleteDevotional(null, this);
    }
}
