/*
 * Keeps six object slots, the label and the last result for resuming
 * AttendanceOfflineQueue.record.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#record}.
 */
public final class RecordContinuation extends ContinuationImpl {
    public RecordContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super RecordContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Passes null for all four value arguments on re-entry, so any value carried over lives in
        // L$0 to L$5.
        return this.this$0.record(null, null, null, null, this);
    }

    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    Object L$5;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
