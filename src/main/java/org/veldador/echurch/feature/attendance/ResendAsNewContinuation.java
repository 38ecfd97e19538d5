/*
 * Keeps five object slots, the label and the last result for resuming
 * AttendanceOfflineQueue.resendAsNew.
 */
package org.veldador.echurch.feature.attendance;

import g7.Continuation;
import app.coroutines.ContinuationImpl;

/**
 * Suspension state of {@link AttendanceOfflineQueue#resendAsNew}.
 */
public final class ResendAsNewContinuation extends ContinuationImpl {
    public ResendAsNewContinuation(AttendanceOfflineQueue attendanceOfflineQueue, Continuation<? super ResendAsNewContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The OR sets the sign bit and leaves the lower bits of label unchanged.
        this.label |= -2147483648;
        // Re-enters resendAsNew with a null argument; only L$0 to L$4, label and result carry over
        // in this object.
        return this.this$0.resendAsNew(null, this);
    }

    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    Object L$4;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

}
