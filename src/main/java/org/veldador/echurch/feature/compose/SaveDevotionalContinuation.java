/*
 * Same resume path for OutboxSyncManager.saveDevotional, with three untyped slots, a label and a
 * result. invokeSuspend re-enters saveDevotional with null, false and this.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class SaveDevotionalContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public SaveDevotionalContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super SaveDevotionalContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Existing low bits survive, so label 5 becomes 0x80000005.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.saveDevotional(null, false, this);
    }
}
