/*
 * Continuation for AttendanceOfflineQueue.discard. It records the result, ORs Integer.MIN_VALUE
 * into label, and re-enters discard with a null first argument. This class never reads the slots
 * L$0 to L$2 or I$0.
 */
package org.veldador.echurch.feature.attendance;

public final class DiscardContinuation extends i7.c_2 {
    int I$0;
    Object L$0;
    Object L$1;
    Object L$2;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

    public DiscardContinuation(AttendanceOfflineQueue attendanceOfflineQueue, g7.d_2<? super DiscardContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.discard(null, this);
    }
}
