/*
 * Continuation for OutboxSyncManager.handleFailure with five untyped slots. invokeSuspend saves
 * the resumed value, sets label's top bit and calls handleFailure with four nulls and itself.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class HandleFailureContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public HandleFailureContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super HandleFailureContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.handleFailure(null, null, null, null, this);
    }
}
