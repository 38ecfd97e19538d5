/*
 * Saves one int, one long, one object and one boolean slot, plus label and result, for resuming
 * AttendanceOfflineQueue.refreshPackIfStale.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#refreshPackIfStale}.
 */
public final class RefreshPackIfStaleContinuation extends ContinuationImpl {
    public RefreshPackIfStaleContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super RefreshPackIfStaleContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters with 0L and false, while this object's own long and boolean slots are J$0 and
        // Z$0.
        return this.this$0.refreshPackIfStale(0L, false, this);
    }

    int I$0;
    long J$0;
    Object L$0;
    boolean Z$0;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
