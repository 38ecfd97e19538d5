/*
 * Resumption object for OutboxSyncManager.devotionals, which receives only the continuation. It
 * keeps just label and result and returns whatever devotionals returns.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class DevotionalsContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public DevotionalsContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super DevotionalsContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here label 1 turns into -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.devotionals(this);
    }
}
