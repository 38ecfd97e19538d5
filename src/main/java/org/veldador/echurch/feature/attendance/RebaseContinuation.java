/*
 * Stores two saved object slots, the label and the last result so that
 * AttendanceOfflineQueue.rebaseNewerEdit can be resumed.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#rebaseNewerEdit}.
 */
public final class RebaseContinuation extends ContinuationImpl {
    public RebaseContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super RebaseContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= -2147483648;
        // Re-enters rebaseNewerEdit with both arguments null; L$0 and L$1 are the only saved
        // object values.
        return this.this$0.rebaseNewerEdit(null, null, this);
    }

    Object L$0;
    Object L$1;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
