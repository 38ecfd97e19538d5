/*
 * Keeps six saved object slots, the label and the last result for resuming
 * AttendanceOfflineQueue.queue.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#queue}.
 */
public final class QueueContinuation extends ContinuationImpl {
    public QueueContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super QueueContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters queue with null for all five value arguments; only L$0 to L$5, label and
        // result carry values across.
        return this.this$0.queue(null, null, null, null, null, this);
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
