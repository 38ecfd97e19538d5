/*
 * Saves one long and four object slots, plus label and result, for resuming
 * AttendanceOfflineQueue.refreshPackLocked. Its back reference is named queue rather than this$0.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#refreshPackLocked}.
 */
public final class RefreshPackLockedContinuation extends ContinuationImpl {
    public RefreshPackLockedContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super RefreshPackLockedContinuation> continuation) {
        super(continuation);
        this.queue = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // refreshPackLocked takes no other argument, so this object is the only thing passed on
        // re-entry.
        return this.queue.refreshPackLocked(this);
    }

    long J$0;
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AttendanceOfflineQueue queue;

}
