/*
 * Carries one saved object slot, the label and the last result for resuming
 * AttendanceRepository.cachedMeta.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceRepository#cachedMeta}.
 */
public final class CachedMetaContinuation extends ContinuationImpl {
    public CachedMetaContinuation(AttendanceRepository attendanceRepository, Continuation<? super CachedMetaContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // -2147483648 is Integer.MIN_VALUE, so the OR sets only the sign bit and keeps the low 31
        // bits; for example, label 1 becomes 0x80000001.
        this.label |= -2147483648;
        return this.this$0.cachedMeta(this);
    }

    Object L$0;
    int label;
    Object result;
    final AttendanceRepository this$0;

}
