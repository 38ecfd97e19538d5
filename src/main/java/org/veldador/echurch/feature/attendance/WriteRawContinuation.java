/*
 * Holds only the label, the last result and the queue for resuming
 * AttendanceOfflineQueue.writeRaw, with no saved slots.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#writeRaw}.
 */
public final class WriteRawContinuation extends ContinuationImpl {
    public WriteRawContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super WriteRawContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters writeRaw with null, null and 0L; this object keeps no copy of those values.
        return this.this$0.writeRaw(null, null, 0L, this);
    }

    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
