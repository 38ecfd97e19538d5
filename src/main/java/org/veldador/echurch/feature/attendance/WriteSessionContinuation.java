/*
 * Keeps three object slots, the label and the last result for resuming
 * AttendanceOfflineQueue.writeSession.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#writeSession}.
 */
public final class WriteSessionContinuation extends ContinuationImpl {
    public WriteSessionContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super WriteSessionContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets only the sign bit, leaving the lower 31 bits of label intact.
        this.label |= -2147483648;
        // Passes null for the argument on re-entry; L$0 to L$2 are the only saved object values.
        return this.this$0.writeSession(null, this);
    }

    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
