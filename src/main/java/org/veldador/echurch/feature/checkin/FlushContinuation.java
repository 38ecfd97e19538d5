/*
 * Resumption object for CheckInRepository.flush with three untyped slots. invokeSuspend stores the
 * incoming value in result, sets the top bit of label and calls flush again with itself as the
 * only argument.
 */
package org.veldador.echurch.feature.checkin;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class FlushContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final CheckInRepository this$0;

    public FlushContinuation(CheckInRepository checkInRepository, Continuation<? super FlushContinuation> continuation) {
        super(continuation);
        this.this$0 = checkInRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For label 2 the OR yields 0x80000002, which reads as -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.flush(this);
    }
}
