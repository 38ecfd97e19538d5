/*
 * Resumption object for GivingRepository.history: it records the resumed value and calls history
 * again with itself as the continuation.
 */
package org.veldador.echurch.feature.give;

public final class HistoryContinuation extends app.coroutines.ContinuationImpl {

    Object result;
    int label;
    final GivingRepository this$0;

    public HistoryContinuation(GivingRepository givingRepository, g7.Continuation<? super HistoryContinuation> continuation) {
        super(continuation);
        this$0 = givingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; for example, label 1 becomes -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this$0.history(this);
    }
}
