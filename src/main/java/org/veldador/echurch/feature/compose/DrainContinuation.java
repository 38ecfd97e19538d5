/*
 * Continuation for OutboxSyncManager.drain that carries one int slot, I$0, besides two object
 * slots. invokeSuspend stores the value, sets label's sign bit and hands itself back to drain.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class DrainContinuation extends ContinuationImpl {
    int I$0;
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public DrainContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super DrainContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, label 4 becomes 0x80000004 while its low bits stay intact.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.drain(this);
    }
}
