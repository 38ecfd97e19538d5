/*
 * Continuation for AttendanceOfflineQueue.noticeText. invokeSuspend saves the result, sets label's
 * sign bit, and re-enters noticeText with four nulls plus itself. It holds four slots, L$0 to L$3.
 */
package org.veldador.echurch.feature.attendance;

public final class NoticeTextContinuation extends i7.c_2 {
    Object L$0;
    Object L$1;
    Object L$2;
    Object L$3;
    int label;
    Object result;
    final AttendanceOfflineQueue this$0;

    public NoticeTextContinuation(AttendanceOfflineQueue attendanceOfflineQueue, g7.d_2<? super NoticeTextContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceOfflineQueue;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.noticeText(null, null, null, null, this);
    }
}
