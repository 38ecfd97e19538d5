/*
 * Minimal continuation for OutboxSyncManager.devotional with no saved slots. invokeSuspend records
 * the value, sets the top bit of label and calls devotional with null and itself.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class DevotionalContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public DevotionalContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super DevotionalContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The OR preserves the bits below the sign, so label 6 becomes 0x80000006.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.devotional(null, this);
    }
}
