/*
 * Resumption object for GivingRepository.sources: it records the resumed value and calls sources
 * again with itself as the continuation.
 */
package org.veldador.echurch.feature.give;

public final class SourcesContinuation extends app.coroutines.ContinuationImpl {

    Object result;
    int label;
    final GivingRepository this$0;

    public SourcesContinuation(GivingRepository givingRepository, g7.Continuation<? super SourcesContinuation> continuation) {
        super(continuation);
        this$0 = givingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label before re-entry; for example, label 2 becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this$0.sources(this);
    }
}
