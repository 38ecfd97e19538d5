/*
 * Continuation for CollectionRepository.mine: it stores the resumed value and re-enters mine,
 * passing itself as the argument.
 */
package org.veldador.echurch.feature.finance;

public final class MineContinuation extends i7.c_2 {
    /**
     * Step counter kept across entries into mine; its top bit is set on each resume.
     */
    int label;
    Object result;
    final CollectionRepository this$0;

    public MineContinuation(CollectionRepository collectionRepository, g7.d_2<? super MineContinuation> continuation) {
        super(continuation);
        this.this$0 = collectionRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Saved before the call below, so it is in place when mine runs.
        this.result = obj;
        // Marks the call as a resumption of this continuation.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.mine(this);
    }
}
