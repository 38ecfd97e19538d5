/*
 * Continuation for AttendanceOfflineQueue.cachedPack. invokeSuspend stores the incoming result,
 * sets the sign bit of label, and calls cachedPack again with itself.
 */
package org.veldador.echurch.feature.attendance;

public final class CachedPackContinuation extends i7.c_2 {
    Object L$0;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

    public CachedPackContinuation(AttendanceOfflineQueue attendanceOfflineQueue, g7.d_2<? super CachedPackContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // For example, a label of 1 becomes 1 | Integer.MIN_VALUE = -2147483647.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.cachedPack(this);
    }
}
