/*
 * Continuation for OutboxSyncManager.categories that stores only the resumed result and a label.
 * invokeSuspend records the value, sets the sign bit of label and passes itself back to
 * categories.
 */
package org.veldador.echurch.feature.compose;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class CategoriesContinuation extends ContinuationImpl {
    int label;
    Object result;
    final OutboxSyncManager this$0;

    public CategoriesContinuation(OutboxSyncManager outboxSyncManager, Continuation<? super CategoriesContinuation> continuation) {
        super(continuation);
        this.this$0 = outboxSyncManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Here label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.categories(this);
    }
}
