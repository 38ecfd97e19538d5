/*
 * Continuation object that carries a resumed result back into CheckInRepository.checkIn. It keeps
 * two untyped slots and a label alongside the back-reference to the repository.
 */
package org.veldador.echurch.feature.checkin;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

public final class CheckInContinuation extends ContinuationImpl {
    Object L$0;
    Object L$1;
    int label;
    Object result;
    final CheckInRepository this$0;

    public CheckInContinuation(CheckInRepository checkInRepository, Continuation<? super CheckInContinuation> continuation) {
        super(continuation);
        this.this$0 = checkInRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // OR-ing in the sign bit keeps the low bits: label 1 becomes 0x80000001, which is
        // -2147483647, before checkIn is re-entered with null and this.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.checkIn(null, this);
    }
}
