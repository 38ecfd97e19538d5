/*
 * Continuation for AttendanceOfflineQueue.heldMarks. invokeSuspend keeps the result, sets the sign
 * bit of label, and re-enters heldMarks with a null first argument and itself.
 */
package org.veldador.echurch.feature.attendance;

public final class HeldMarksContinuation extends i7.c_2 {
    Object L$0;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

    public HeldMarksContinuation(AttendanceOfflineQueue attendanceOfflineQueue, g7.d_2<? super HeldMarksContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.heldMarks(null, this);
    }
}
