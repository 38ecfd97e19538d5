/*
 * State holder passed to AttendanceRepository.sessions. invokeSuspend saves the value it receives
 * in result, sets the sign bit of label, calls sessions(this) again, and returns that call's
 * result unchanged.
 */
package org.veldador.echurch.feature.attendance;

public final class SessionsContinuation extends i7.c_2 {
    Object L$0;
    int label;
    Object result;
    final AttendanceRepository this$0;

    public SessionsContinuation(AttendanceRepository attendanceRepository, g7.d_2<? super SessionsContinuation> continuation) {
        super(continuation);
        this.this$0 = attendanceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag the continuation as resumed before re-entering the suspend function.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.sessions(this);
    }
}
